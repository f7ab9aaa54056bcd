// Stand-in for Flurry Analytics (FlurryAgent): events are logged, not sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    /**
     * Ignores the key and starts no session, unlike Flurry.
     */
    public static void init(Context context, String apiKey) {
    }

    public static void setCaptureUncaughtExceptions(boolean capture) {
    }

    public static void onPageView() {
        Log.d(TAG, "page view");
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.d(TAG, eventId + " " + parameters);
    }
}
