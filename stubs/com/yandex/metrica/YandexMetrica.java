// Stand-in for AppMetrica (YandexMetrica): events are logged, not sent.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    /**
     * Empty here; AppMetrica's activate starts its SDK with this key.
     */
    public static void activate(Context context, String apiKey) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.d(TAG, eventName + " " + attributes);
    }
}
