// Stand-in for the Facebook SDK's FacebookSdk: no Facebook service is reached here, so there is nothing to set up.
package com.facebook;

import android.content.Context;

public final class n {

    private n() {
    }

    /** sdkInitialize(context). */
    public static void a(Context context) {
    }
}
