package com.welsara.android.model;

/** The current session: its id and when it was saved. */
public class SessionInfo {

    private final String sessionId;
    private final String startTime;

    public SessionInfo(String sessionId, String startTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStartTime() {
        return startTime;
    }
}
