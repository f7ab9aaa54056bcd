/*
 * Turns touch events on a view into left-swipe, right-swipe and tap hooks that subclasses
 * override; the hooks here do nothing. onTouch hands each event to a GestureDetector whose
 * listener calls onSwipeLeft or onSwipeRight once per gesture at most, and onTap on a confirmed
 * single tap.
 */
package news.briefly.presentationlayer.additional.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener
{

    private final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context)
    {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent)
    {
        // The detector's result is returned, and because onDown returns true the down event counts
        // as consumed, so the rest of the gesture reaches this listener.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public void onSwipeRight()
    {
    }

    public void onSwipeLeft()
    {
    }

    public void onTap()
    {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener
    {

        private boolean swipeFired;

        @Override
        public boolean onDown(final MotionEvent e)
        {
            // Each new gesture clears the flag, so one swipe hook may fire again.
            swipeFired = false;
            return true;
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY)
        {
            return handleSwipe(e1, e2);
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY)
        {
            // Scroll events count as swipes too, but a swipe hook is called at most once per
            // gesture.
            return handleSwipe(e1, e2);
        }

        @Override
        public boolean onSingleTapConfirmed(final MotionEvent e)
        {
            // Called only for a tap the detector did not count as part of a double tap.
            onTap();
            return true;
        }

        private boolean handleSwipe(MotionEvent e1, final MotionEvent e2)
        {
            try
            {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The move must be more horizontal than vertical and longer than 100 px along x.
                // E.g. dx -150 with dy 40 calls onSwipeLeft; dx 90 does nothing yet, but if a
                // later scroll in the same gesture reaches 120 it calls onSwipeRight.
                if (Math.abs(diffX) > Math.abs(diffY))
                {
                    if (Math.abs(diffX) > 100 && !swipeFired)
                    {
                        swipeFired = true;
                        if (diffX > 0)
                        {
                            onSwipeRight();
                        }
                        else
                        {
                            onSwipeLeft();
                        }
                    }
                }
            }
            catch (Exception exception)
            {
                // A failure while measuring is printed, and the event is still reported as
                // handled.
                exception.printStackTrace();
            }
            return true;
        }
    }
}
