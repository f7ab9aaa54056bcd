// Stand-in for Twitter Kit's Result<T>: the data a successful call hands back.
package com.twitter.sdk.android.core;

public class l<T> {

    public final T a;

    l(T data) {
        this.a = data;
    }
}
