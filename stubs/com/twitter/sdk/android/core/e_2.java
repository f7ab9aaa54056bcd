// Stand-in for Twitter Kit's Callback<T>: success with a result, or failure with a TwitterException.
package com.twitter.sdk.android.core;

public abstract class e_2<T> {

    /** success(result). */
    public abstract void a(l<T> result);

    /** failure(exception). */
    public abstract void a(s exception);
}
