// Stand-in for Twitter Kit's TweetUi kit (com.twitter.sdk.android.tweetui.TweetUi): nothing to start.
package com.twitter.sdk.android.tweetui;

public class s {
}
