// Stand-in for the Twitter kit (com.twitter.sdk.android.Twitter): no Twitter service is reached, so the auth config is not used.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public class a_2 {

    public a_2(TwitterAuthConfig authConfig) {
    }
}
