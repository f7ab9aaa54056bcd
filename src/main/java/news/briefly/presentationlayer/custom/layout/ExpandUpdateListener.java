/*
 * Forwards each frame of an ExpandableLayout height animation to
 * ExpandableLayout.applyAnimatedHeight for one view. A static factory builds it through the
 * private constructor.
 */
package news.briefly.presentationlayer.custom.layout;

import android.animation.ValueAnimator;
import android.view.View;

final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View target;

    private ExpandUpdateListener(View target) {
        this.target = target;
    }

    public static ValueAnimator.AnimatorUpdateListener create(View target) {
        return new ExpandUpdateListener(target);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ExpandableLayout.applyAnimatedHeight(target, animation);
    }
}
