package com.welsara.android.model;

/** The tracking server's user, with its current session (from its JSON answers). */
public class User {

    private String userId;
    private String token;
    private String deviceToken;
    private String sessionId;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getSessionId() {
        return sessionId;
    }
}
