package com.welsara.android;

import android.content.Context;
import android.provider.Settings;

/** What the tracking events say about the app and the device. */
public class AppInfo {

    // the app's placeholder bundle id (GcaSessionTracker's bundle_id); no tracker app id is configured anywhere
    private static final String APP_ID = "com.example.app";

    public static String getAppId() {
        return APP_ID;
    }

    /** The device's id for attribution (Settings.Secure.ANDROID_ID). */
    public static String getAdvertisingId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
