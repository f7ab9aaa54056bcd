/*
 * Vertical-by-default linear layout manager. Its smooth scrolls stop with the target item aligned
 * to the start of the list, not just brought into view.
 */
package news.briefly.presentationlayer.custom;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * Linear LayoutManager with smooth to top scroll to specified position
 */
public class SmoothLayoutManager extends LinearLayoutManager {
    public SmoothLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public SmoothLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Builds a new scroller on each call. startSmoothScroll stops any scroll that is already
        // running.
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSmoothScroller extends LinearSmoothScroller {
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Aligns the target's top edge with the list's top, even when the item is already
            // partly visible.
            return SNAP_TO_START;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Gets the direction from the outer manager, which accounts for orientation and
            // reverse layout. This is why the class is inner and not static.
            return SmoothLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
