package com.welsara.android.model;

import com.welsara.android.EventType;

import java.util.Map;

/** An event kept until it has been sent, to be replayed on the next session start. */
public class CachedEvent {

    private final EventType eventType;
    private final Map<String, String> params;

    public CachedEvent(EventType eventType, Map<String, String> params) {
        this.eventType = eventType;
        this.params = params;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
