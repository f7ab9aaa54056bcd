// Stand-in for Twitter Kit's TwitterAuthConfig: no Twitter service is reached, so the key and secret are not used.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
