package com.welsara.android;

/** The events the tracking client sends; an intent extra, so Serializable as every enum is. */
public enum EventType {
    INSTALL, SESSION_START, SESSION_END, AD_CLICK, OPEN_POST
}
