// Stand-in for AppsFlyer (com.appsflyer.AppsFlyerLib): events are logged, not sent; no deep link comes from it.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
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

    /** registerConversionListener: no ad network is reached, so every install is attributed as organic. */
    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        Map<String, String> conversionData = new HashMap<>();
        conversionData.put("af_status", "Organic");
        listener.onInstallConversionDataLoaded(conversionData);
    }

    /** trackEvent(context, eventName, eventValues). */
    public void a(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", eventName + " " + eventValues);
    }
}
