// Stand-in for Twitter Kit's AuthToken, the token of a session.
package com.twitter.sdk.android.core;

public abstract class AuthToken {

    /** isExpired(). */
    public abstract boolean a();
}
