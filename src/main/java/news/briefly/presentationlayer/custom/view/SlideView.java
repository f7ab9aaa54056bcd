/*
 * Slides a gallery view in from the right edge over horizontal ViewPagers. A leftward drag that
 * starts on a listed pager showing item 2 or later is intercepted; the gallery then follows the
 * finger and, on release, animates fully open or back off-screen. onInterceptTouchEvent records
 * the down point and defers to shouldIntercept on moves, and once it returns true, onTouchEvent
 * drives handleMove and handleTouchUp. setGalleryView and setPagers must be called first, since
 * both touch methods return false while either is missing. Position, the matched post and state
 * changes reach the optional Listener.
 */
package news.briefly.presentationlayer.custom.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.view.VelocityTrackerCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

public class SlideView extends FrameLayout {
    public static final String TAG = SlideView.class.getName();
    /**
     * Reference touch point in raw screen coordinates; onTouchEvent overwrites downX after each
     * move so that deltas are per event.
     */
    private float downX, downY;
    /**
     * touchSlop and minFlingVelocity stay 0 unless readTouchConfig runs, which happens only from
     * onFinishInflate.
     */
    private int touchSlop;
    /**
     * Each pair links a post to the pager showing it; the post goes to onPagerFound when a
     * leftward swipe starts on that pager.
     */
    private List<Pair<PostEntity, ViewPager>> pagers;
    private Interpolator interpolator = new DecelerateInterpolator();
    @Nullable
    private View galleryView;
    /**
     * One tracker is reused across gestures, then recycled and set to null on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private float minFlingVelocity;
    /**
     * null until the first layout, which sets CLOSED.
     */
    private State state;
    @Nullable
    private Listener listener;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public State getState() {
        return state;
    }

    /**
     * Moves the gallery at once to the state's resting x (the width for CLOSED, 0 for OPENED),
     * then notifies the listener only if the state changed, so closing an already closed view
     * reports nothing.
     */
    private void setState(State state) {
        if (galleryView != null) {
            switch (state) {
                case CLOSED: {
                    galleryView.setX(getWidth());
                    break;
                }
                case OPENED: {
                    galleryView.setX(0);
                    break;
                }
            }
        }
        State old = this.state;
        this.state = state;
        if (state != old) {
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        readTouchConfig();
    }

    private void readTouchConfig() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    }

    public void setPagers(List<Pair<PostEntity, ViewPager>> pagers) {
        this.pagers = pagers;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on the first layout, when getWidth() is known, so the gallery starts parked at
        // x equal to this view's width.
        if (state == null) {
            setState(State.CLOSED);
        }
    }

    private void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (galleryView == null || pagers == null || pagers.isEmpty()) {
            return false;
        }
        // Raw coordinates are screen-based, matching the rectangles built from getLocationOnScreen
        // in shouldIntercept.
        final float x = ev.getRawX(), y = ev.getRawY();
        boolean handled = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                resetVelocityTracker();
                downX = x;
                downY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Returning true here routes the rest of the gesture to onTouchEvent, and Android
                // stops asking this method for that gesture.
                handled = shouldIntercept(ev);
                break;
            }

            default: { break; }
        }
        return handled;
    }

    private boolean shouldIntercept(MotionEvent ev) {
        boolean handled = false;
        final float x = ev.getRawX(), y = ev.getRawY();
        /*
        we should not intercept event if either of the following conditions are true:
        1. user swipes up/down without swiping left
        2. the touch is not on a pager whose current item is at least 2
         */
        boolean swipeLeft = (downX - x) > touchSlop;
        boolean swipeUpDown = Math.abs(downY - y) > touchSlop;
        // Continues when vertical travel stays within touchSlop or leftward travel exceeds it; the
        // reference point then moves to this event, so the next check measures from here.
        if (!swipeUpDown || swipeLeft) {
            downX = x;
            downY = y;
            switch (state) {
                case OPENED: {
                    // While open, the children keep every touch.
                    return false;
                }
                case CLOSED: {
                    if( pagers == null || pagers.isEmpty()) {
                        return false;
                    }
                    boolean foundPager = false;
                    for( Pair<PostEntity, ViewPager> pager : pagers ){
                        ViewPager touchPager = pager.second;
                        // Pagers without an adapter or with no items are skipped.
                        if (touchPager.getAdapter() == null || touchPager.getAdapter().getCount() == 0) {
                            continue;
                        }

                        int[] screenLocation = new int[2];
                        touchPager.getLocationOnScreen(screenLocation);
                        Rect localVisibleRect = new Rect(
                                screenLocation[0],
                                screenLocation[1],
                                screenLocation[0] + touchPager.getWidth(),
                                screenLocation[1] + touchPager.getHeight()
                        );

                        // Example: a pager at screen (0, 400) sized 1080x600 covers x 0..1080 and
                        // y 400..1000, so a touch at (500, 700) hits it.
                        if (localVisibleRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                            int touchPagerIndex = touchPager.getCurrentItem();
                            // On items 0 and 1 the gesture is left to the pager itself.
                            if (touchPagerIndex < 2) {
                                return false;
                            }
                            // Interception follows right after this, so onPagerFound normally
                            // fires once per gesture.
                            if (swipeLeft) {
                                Log.d(TAG, "pager found");
                                if (listener != null) {
                                    listener.onPagerFound(pager.first);
                                }
                            }
                            foundPager = true;
                            break;
                        }
                    }
                    // A touch outside every pager is never intercepted.
                    if (!foundPager) {
                        return false;
                    }
                    break;
                }
            }
            // Only a real leftward move is intercepted; jitter within touchSlop keeps the gesture
            // with the children.
            handled = swipeLeft;
        }

        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (galleryView == null || pagers == null || pagers.isEmpty()) {
            return false;
        }
        final float x = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                resetVelocityTracker();
                // Returning true on down keeps the later events of this gesture coming here.
                velocityTracker.addMovement(event);
                downX = x;
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(event);
                handleMove(event);
                // Resetting downX makes the next xdelta cover only the distance since this event.
                downX = x;
                return true;
            }

            case MotionEvent.ACTION_UP: {
                // falls through to the shared release handling
            }
            case MotionEvent.ACTION_CANCEL: {
                handleTouchUp(event);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = null;
                break;
            }
            default:
                return false;
        }

        // After a release nothing is consumed.
        return false;
    }

    private void handleTouchUp(MotionEvent event) {
        // Half the width is the open threshold; computeCurrentVelocity(1000) yields pixels per
        // second, read for pointer 0.
        int offsetx = getWidth() / 2;
        velocityTracker.computeCurrentVelocity(1000);
        float xvelocity = VelocityTrackerCompat.getXVelocity(velocityTracker, 0);
        Log.d(TAG, "velocity = " + xvelocity);
        switch (state) {
            case CLOSED: {
                // Example: width 1080 gives offsetx 540, so a release with the gallery at 700
                // opens only if the leftward speed beats minFlingVelocity, while a release at 500
                // opens regardless. In OPENED a release does nothing.
                if (galleryView.getX() < offsetx || xvelocity < -minFlingVelocity) {
                    animateOpen();
                } else {
                    animateClose();
                }
                break;
            }
        }
    }

    private void handleMove(MotionEvent event) {
        float x = event.getRawX();
        float xdelta = x - downX;
        Log.d(TAG, "handleMove; x= "+event.getX()+" delta= "+xdelta);
        switch (state) {
            case CLOSED: {
                // Once the gallery reaches or passes 0 it is pinned there, and one step may land
                // below 0 before the next move clamps it. Example: x 1080 with delta -10 gives
                // 1070.
                if (galleryView.getX() <= 0) {
                    galleryView.setX(0);
                } else {
                    float newoffset = galleryView.getX() + xdelta;
                    galleryView.setX(newoffset);
                    notifyPosition();
                }
                break;
            }
        }
    }

    private void notifyPosition() {
        if (listener != null) {
            // Reports the current x together with the full width, so the listener can scale its
            // own effects.
            listener.onSlide(galleryView.getX(), getWidth());
        }
    }

    public void close() {
        animateClose();
    }

    public void open() {
        animateOpen();
    }

    private void animateClose() {
        // Animates the x property back to the width over 300 ms and reports each frame; the state
        // becomes CLOSED only when the animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(galleryView, "x", getWidth());
        animator.setInterpolator(interpolator);
        animator.setDuration(300);
        animator.addUpdateListener(this::onCloseAnimationUpdate);
        animator.addListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(State.CLOSED);
            }
        });
        animator.start();
    }

    private void onCloseAnimationUpdate(ValueAnimator animation) {
        notifyPosition();
    }

    private void animateOpen() {
        // Mirrors animateClose with x = 0 as the target; OPENED is set when the animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(galleryView, "x", 0);
        animator.setInterpolator(interpolator);
        animator.setDuration(300);
        animator.addUpdateListener(this::onOpenAnimationUpdate);
        animator.addListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(State.OPENED);
            }
        });
        animator.start();
    }

    private void onOpenAnimationUpdate(ValueAnimator animation) {
        notifyPosition();
    }

    public void setGalleryView(View galleryView) {
        this.galleryView = galleryView;
    }

    public enum State {
        CLOSED, OPENED
    }

    /**
     * onSlide gets the gallery x and this view's width, onPagerFound the post whose pager started
     * the swipe, and onStateChanged each new state.
     */
    public interface Listener {
        void onSlide(float offset, float max);
        void onPagerFound(PostEntity postEntity);
        void onStateChanged(State state);
    }

}
