// Stand-in for the reading-analytics SDK's tracker: events are logged, not sent.
package com.d.a;

import android.content.Context;
import android.util.Log;

import com.d.a.a.a_2;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    /** getInstance(). */
    public static b_2 a() {
        return INSTANCE;
    }

    /** Start with the app's key; no analytics server is reached here. */
    public void a(Context context, int mode, String apiKey) {
    }

    /** A new event builder. */
    public a_2 c() {
        return new a_2();
    }

    /** Send the event. */
    public void a(com.d.a.a.b_2 event) {
        Log.d("ReadingAnalytics", event.toString());
    }
}
