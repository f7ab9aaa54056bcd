// Stand-in for Google Analytics (play-services-analytics): it makes trackers that log their hits.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The tracker's XML configuration names a property on Google's servers, which are not reached here. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
