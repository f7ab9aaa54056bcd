/*
 * Reports reading events through a com.d.a.b_2 tracker: unique visits, page views, finished reads
 * and periodic time-on-page pings. sendPageView and sendReadFinished pass the previously reported
 * page along and then remember the current one, so the order of these calls decides which page
 * each event names as the one before. Time pings run on a Handler shared by every instance and are
 * driven by startTimedTracking and stopTimedTracking.
 */
package news.briefly.presentationlayer.additional.analytics;

import android.os.Handler;
import android.text.TextUtils;

import java.util.Date;

public class ReadingAnalytics
{
    /**
     * Static, so it is tied to the Looper of the thread that first loads this class, and every
     * timed ping runs on that thread.
     */
    private static Handler handler = new Handler();
    private String previousPage = "";
    private final com.d.a.b_2 tracker;
    private int position = -1;
    private Runnable runnable;


    public ReadingAnalytics(com.d.a.b_2 tracker)
    {

        this.tracker = tracker;
    }

    // Reports a time event for the page every 10 seconds until stopped
    public void startTimedTracking(final String page, int position)
    {
        // Stopping first means a second start, say for a new page, replaces the old timer instead
        // of running two; pings then come 10, 20, 30 s after the start.
        stopTimedTracking();
        this.position = position;
        runnable = new Runnable()
        {
            @Override
            public void run()
            {
                sendTimeEvent(page);
                handler.postDelayed(this, 10000);
            }
        };
        handler.postDelayed(runnable, 10000);

    }

    public void stopTimedTracking()
    {
        // Only this instance's timer is removed from the shared handler.
        handler.removeCallbacks(runnable);
    }

    public void sendUniquesEvent()
    {
        com.d.a.a.b_2 event = com.d.a.b_2.a()
                .c()
                .a(com.d.a.a.a_2.a_3.UNIQUES)
                .c(new Date(System.currentTimeMillis()).toString())
                .a();
        tracker.a(event);
    }

    public void sendPageView(String page, String title)
    {
        // A null or empty page or title drops the event and leaves previousPage as it was.
        if (page == null || TextUtils.isEmpty(page) || title == null || TextUtils.isEmpty(title))
        {
            return;
        }
        com.d.a.a.b_2 event = com.d.a.b_2.a()
                .c()
                .a(com.d.a.a.a_2.a_3.PAGE_VIEWS)
                .a(page)
                .b(title)
                .c(new Date(System.currentTimeMillis()).toString())
                .d(previousPage)
                .a(3)
                .a();
        tracker.a(event);
        // E.g. page views for A then B send previousPage "" and then "A"; afterwards previousPage
        // is "B".
        previousPage = page;
    }

    public void sendReadFinished(String page, String title)
    {
        if (page == null || TextUtils.isEmpty(page) || title == null || TextUtils.isEmpty(title))
        {
            return;
        }
        com.d.a.a.b_2 event = com.d.a.b_2.a()
                .c()
                .a(com.d.a.a.a_2.a_3.READ_FINISHED)
                .a(page)
                .b(title)
                .d(previousPage)
                .c(new Date(System.currentTimeMillis()).toString())
                .a(3)
                .a();
        tracker.a(event);
        previousPage = page;
        position = -1;
    }

    public void sendTimeEvent(String page)
    {
        // Only the page is needed; with a null or empty page nothing is sent, but a running timer
        // still posts itself again.
        if (page == null || TextUtils.isEmpty(page))
        {
            return;
        }
        com.d.a.a.b_2 event = com.d.a.b_2.a()
                .c()
                .a(com.d.a.a.a_2.a_3.TIME)
                .a(page)
                .a();
        tracker.a(event);
    }
}
