/*
 * A ViewPager whose interception check catches IllegalArgumentException from the base pager, logs
 * it and reports the event as not intercepted, so touches keep flowing to children.
 */
package news.briefly.presentationlayer.custom.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FixTouchViewPager extends ViewPager {
    public FixTouchViewPager(Context context) {
        super(context);
    }

    public FixTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try{
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
