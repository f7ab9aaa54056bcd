// Stand-in for the FPS meter overlay (TinyDancer), a debug tool: no overlay is drawn.
package com.a.a;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** create(). */
    public static Builder a() {
        return new Builder();
    }

    /** hide(context). */
    public static void a(Context context) {
    }

    public static final class Builder {

        /** show(context). */
        public void a(Context context) {
        }
    }
}
