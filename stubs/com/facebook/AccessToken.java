// Stand-in for the Facebook SDK's AccessToken: the token and user id a Facebook login hands back.
package com.facebook;

import java.util.Date;

public final class AccessToken {

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    /** getCurrentAccessToken(): the stand-in keeps no token between logins, so there is none. */
    public static AccessToken a() {
        return null;
    }

    /** getToken(). */
    public String b() {
        return token;
    }

    /** getUserId(). */
    public String i() {
        return userId;
    }

    /** isExpired(). */
    public boolean j() {
        return new Date().after(expires);
    }
}
