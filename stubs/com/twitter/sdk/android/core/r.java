// Stand-in for Twitter Kit's TwitterCore: no session is stored, and a guest login fails as it does without a network.
package com.twitter.sdk.android.core;

public class r {

    private static final r INSTANCE = new r();
    private final SessionManager sessionManager = new SessionManager();

    /** TwitterCore.getInstance(). */
    public static r a() {
        return INSTANCE;
    }

    /** getSessionManager(). */
    public SessionManager f() {
        return sessionManager;
    }

    /** logInGuest(callback): Twitter can't be reached here, so the callback gets the failure. */
    public void a(e_2<a_2> callback) {
        callback.a(new s("Twitter can't be reached: no network connection to api.twitter.com"));
    }
}
