// Stand-in for Twitter Kit's SessionManager: no login succeeds here, so there is never an active session.
package com.twitter.sdk.android.core;

public class SessionManager {

    /** getActiveSession(). */
    public a_2 b() {
        return null;
    }
}
