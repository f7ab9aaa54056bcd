// Stand-in for LeakCanary (com.squareup.leakcanary.LeakCanary), a debug tool: no leak analysis runs, so no analyzer process exists.
package com.e.a;

import android.app.Application;
import android.content.Context;

import com.squareup.leakcanary.RefWatcher;

public final class a_2 {

    private a_2() {
    }

    /** isInAnalyzerProcess(context). */
    public static boolean a(Context context) {
        return false;
    }

    /** install(application). */
    public static RefWatcher a(Application application) {
        return new RefWatcher();
    }
}
