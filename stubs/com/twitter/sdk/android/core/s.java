// Stand-in for Twitter Kit's TwitterException.
package com.twitter.sdk.android.core;

public class s extends RuntimeException {

    public s(String message) {
        super(message);
    }
}
