package news.briefly.presentationlayer.custom.view;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener for the end of an animation only.
 */
public abstract class AnimationEndAdapter extends AnimatorListenerAdapter {
}
