/*
 * Vertical container that opens and closes its first child by animating that child's layout height
 * between 0 and the child's natural height. Adding a child resets the state to INITIALIZE. The
 * next measure pass records the natural height, shrinks the child to 0 and starts opening it.
 * expand and collapse animate through ExpandUpdateListener, and the end of the animation sets
 * CLOSED or EXPANDED. setExpand jumps there without animating, and while EXPANDED each measure
 * pass rechecks the natural height.
 */
package news.briefly.presentationlayer.custom.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    /**
     * Length of each expand or collapse animation, in milliseconds.
     */
    private final int animDuration = 500;
    /**
     * Natural height of child 0 in px: the end value for expand and the start value for collapse.
     */
    private int expandedHeight;
    /**
     * Null until initialize runs. toggle acts only in EXPANDED or CLOSED.
     */
    private ExpandState expandState;
    private ValueAnimator animator;
    private OnExpandListener expandListener;
    private ValueAnimator pendingAnimator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExpandState getExpandState() {
        return expandState;
    }

    public void initialize() {
        setOrientation(VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);
        expandState = ExpandState.INITIALIZE;
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Each added child restarts the first-measure setup, though only child 0 is ever resized.
        initialize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (expandState == ExpandState.INITIALIZE) {
            ((MarginLayoutParams) getChildAt(0).getLayoutParams()).bottomMargin = 0;
            MarginLayoutParams layoutParams = ((MarginLayoutParams) getChildAt(0).getLayoutParams());
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.height = 0;
            // Read from the first super.onMeasure, taken before the height was set to 0, so it is
            // the natural height. The second measure then applies the 0 height.
            expandedHeight = getChildAt(0).getMeasuredHeight();
            expandState = ExpandState.CLOSED;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // From CLOSED this calls expand, so the layout opens itself once after its first
            // measure.
            toggle();
        } else {
            updateExpandedHeight();
        }
    }

    private void updateExpandedHeight() {
        if (expandState == ExpandState.EXPANDED) {
            View target = getChildAt(0);
            // Measured with unbounded height so content that changed while open reports its new
            // natural height. A changed value is written to the params and triggers a new layout.
            target.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.UNSPECIFIED));
            int newHeight = target.getMeasuredHeight();
            if (newHeight != expandedHeight) {
                expandedHeight = newHeight;
                MarginLayoutParams layoutParams = (MarginLayoutParams) target.getLayoutParams();
                layoutParams.height = expandedHeight;
                requestLayout();
            }
        }
    }

    private void animateHeight(int start, int end) {
        ViewGroup viewToScrollUp = (ViewGroup) getParent();
        int myHeight = expandedHeight;
        int myLocationY = (int) getY();
        int svCurrentHeight = viewToScrollUp.getMeasuredHeight();
        int bottomY = myLocationY + getMeasuredHeight() + myHeight;
        int moveUpBy = (int) (bottomY - svCurrentHeight);

        ValueAnimator.AnimatorUpdateListener updateListener = ExpandUpdateListener.create(getChildAt(0));

        animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(updateListener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The sign of end - start gives the direction. Collapsing from 300 px gives 0 -
                // 300 < 0, so CLOSED. Expanding, or a 0-to-0 run when the natural height is 0,
                // ends as EXPANDED.
                if (end - start < 0) {
                    expandState = ExpandState.CLOSED;
                    if (expandListener != null) {
                        expandListener.onExpandChanged(false);
                    }
                } else {
                    expandState = ExpandState.EXPANDED;
                    if (expandListener != null) {
                        expandListener.onExpandChanged(true);
                    }
                    // Catches content changes made while the animation ran.
                    updateExpandedHeight();
                }
            }
        });

        // Set before start, so a toggle during the run finds EXPANDING or CLOSING and does
        // nothing.
        if (expandState == ExpandState.EXPANDED) {
            expandState = ExpandState.CLOSING;
        } else {
            expandState = ExpandState.EXPANDING;
        }
        animator.setDuration(animDuration);
        animator.start();
    }

    static void applyAnimatedHeight(View target, ValueAnimator animator) {
        // The cast holds because animateHeight builds the animator with ofInt.
        target.getLayoutParams().height = (Integer) animator.getAnimatedValue();
        target.requestLayout();
    }

    public void setExpand(boolean expand) {
        // Ignored before the first measure, because expandedHeight is not known until then.
        if (expandState != ExpandState.INITIALIZE) {
            getChildAt(0).getLayoutParams().height = expand ? expandedHeight : 0;
            requestLayout();
            expandState = expand ? ExpandState.EXPANDED : ExpandState.CLOSED;
        }
    }

    public boolean isExpanded() {
        return expandState == ExpandState.EXPANDED;
    }

    public void toggle() {
        if (expandState == ExpandState.EXPANDED) {
            collapse();
        } else if (expandState == ExpandState.CLOSED) {
            expand();
        }
    }

    public void expand() {
        animateHeight(0, expandedHeight);
    }

    public void collapse() {
        animateHeight(expandedHeight, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel still calls onAnimationEnd, so expandState settles on CLOSED or EXPANDED instead
        // of staying mid-animation.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (pendingAnimator != null && pendingAnimator.isRunning()) {
            pendingAnimator.cancel();
        }
    }

    @SuppressWarnings("unused")
    public enum ExpandState {
        INITIALIZE,
        CLOSED,
        EXPANDED,
        EXPANDING,
        CLOSING
    }

    @SuppressWarnings("unused")
    public interface OnExpandListener {
        void onExpandChanged(boolean isExpanded);
    }
}
