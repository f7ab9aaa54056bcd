/*
 * Restricts which way a user may swipe this pager: onTouchEvent and onInterceptTouchEvent pass an
 * event to the base pager only when isSwipeAllowed accepts it, and otherwise report it unhandled.
 * The start x is taken on each down event and compared with later move events.
 */
package news.briefly.presentationlayer.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DirectionViewPager extends FixTouchViewPager {

    private float startX;
    private Direction allowedDirection = Direction.all;

    public enum Direction{all, left, right, none};

    public DirectionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.isSwipeAllowed(ev) && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.isSwipeAllowed(ev) && super.onInterceptTouchEvent(ev);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        // all and none decide without looking at the event; only left and right need startX.
        if(this.allowedDirection == Direction.all) {
            return true;
        }
        if(allowedDirection == Direction.none) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float totalMove = event.getX() - startX;
                // Example: with right, a down at x=300 and a move to x=340 give totalMove 40, so
                // the move is refused, while a move to x=260 passes.
                if(totalMove > 0 && allowedDirection == Direction.right ||
                        totalMove < 0 && allowedDirection == Direction.left) {
                    return false;//block the move in the direction that is not allowed
                }
            } catch (Exception ex) {ex.printStackTrace();}
        } else return true;
        return true;
    }

    public void setAllowedSwipeDirection(Direction direction) {
        this.allowedDirection = direction;
    }
}
