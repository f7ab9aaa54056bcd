/*
 * Slides the attached view off the bottom edge while nested content scrolls toward its end. It
 * slides the view back when a scroll consumes no distance or moves the other way. Only vertical
 * nested scrolls reported by the CoordinatorLayout are followed.
 */
package news.briefly.presentationlayer.custom;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class HideScrollDownBehavior extends CoordinatorLayout.Behavior<View> {
    private Integer animDuration;
    private boolean hideEnabled = true;

    @SuppressWarnings("unused")
    public HideScrollDownBehavior() {
    }

    @SuppressWarnings("unused")
    public HideScrollDownBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Uses equality, not a bit test, so a scroll that reports both axes is not followed.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (animDuration == null) {
            // Read once from the platform's medium animation time and kept for later scrolls.
            animDuration = coordinatorLayout.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        }

        if (hideEnabled) {
            // A positive dyConsumed pushes the view down by its own height. Zero or negative
            // dyConsumed returns it to 0.
            if (dyConsumed > 0) {
                ViewCompat.animate(child).translationY(child.getHeight()).setDuration(animDuration).start();
            } else {
                ViewCompat.animate(child).translationY(0).setDuration(animDuration).start();
            }
        }
    }
}
