// Stand-in for a Twitter Kit session (guest session): what a successful login would hand back.
package com.twitter.sdk.android.core;

public abstract class a_2 {

    /** getAuthToken(). */
    public abstract AuthToken d();
}
