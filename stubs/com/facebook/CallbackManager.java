// Stand-in for the Facebook SDK's CallbackManager: it passes on the results of Facebook screens, and none is started here.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    private CallbackManager() {
    }

    /** No Facebook screen is started here, so no result is ever meant for this manager. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {

        /** create(). */
        public static CallbackManager a() {
            return new CallbackManager();
        }
    }
}
