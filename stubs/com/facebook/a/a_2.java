// Stand-in for the Facebook SDK's AppEventsLogger: app events go nowhere.
package com.facebook.a;

import android.app.Application;
import android.content.Context;

public class a_2 {

    private a_2() {
    }

    /** newLogger(context). */
    public static a_2 a(Context context) {
        return new a_2();
    }

    /** activateApp(application). */
    public static void a(Application application) {
    }
}
