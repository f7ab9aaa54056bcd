// Stand-in for AppsFlyer (com.appsflyer.AppsFlyerLib): events are logged, not sent; no deep link comes from it.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class e_2 {

    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    /** getInstance(). */
    public static e_2 a() {
        return INSTANCE;
    }

    /** sendDeepLinkData(activity). */
    public void a(Activity activity) {
    }

    /** trackEvent(context, eventName, eventValues). */
    public void a(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", eventName + " " + eventValues);
    }
}
