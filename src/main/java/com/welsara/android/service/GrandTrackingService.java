/*
 * Runs tracking events on an IntentService worker thread. enqueueEvent packs the event type and
 * parameter map into an intent, and onHandleIntent unpacks them and dispatches to the handler
 * returned by EventHandlerFactory. For SESSION_START, every cached event for the same bundle_id is
 * handed to its handler first, and that cache is then cleared, all before the new session's
 * handler runs.
 */
package com.welsara.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.welsara.android.EventType;
import com.welsara.android.cache.CacheStore;
import com.welsara.android.events.EventHandlerFactory;
import com.welsara.android.model.CachedEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class GrandTrackingService extends IntentService {

    private static final String TAG = GrandTrackingService.class.getSimpleName();

    public GrandTrackingService() {
        super(GrandTrackingService.class.getSimpleName());
    }

    public static void enqueueEvent(Context context, EventType eventType, HashMap<String, String> params) {
        Intent intent = new Intent(context, GrandTrackingService.class);
        // The map travels as a Serializable extra, which is why the parameter is a HashMap rather
        // than a Map; onHandleIntent reads it back under the same key.
        intent.putExtra("conversion_params", params);
        intent.putExtra("event_type", eventType);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        HashMap<String, String> params = (HashMap<String, String>) intent.getSerializableExtra("conversion_params");
        EventType eventType = (EventType) intent.getSerializableExtra("event_type");
        // Catches every exception, including the factory's IllegalArgumentException and a
        // NullPointerException from missing extras, so a bad event is printed and the service goes
        // on to later intents.
        try {
            if (eventType == EventType.SESSION_START) {
                executeCachedRequests(params.get("bundle_id"));
            }
            EventHandlerFactory
                .forEventType(eventType)
                .handle(getApplicationContext(), params);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    // Resends the events cached for this bundle, then clears them
    private void executeCachedRequests(String bundleId) {
        ArrayList<CachedEvent> events = CacheStore.getInstance()
            .getCachedEvents(getApplicationContext(), bundleId);
        if (events != null && events.size() != 0) {
            for(CachedEvent event : events) {
                EventHandlerFactory
                    .forEventType(event.getEventType())
                    .handle(getApplicationContext(), event.getParams());
                Log.d(TAG, "Execute cached request: event " + event.getEventType() + " ,params " + event.getParams());
            }
        }
       // Clears the bundle's cache whether or not it held events; each handle call above only
       // enqueues its request, so clearing does not wait for those replies.
       CacheStore.getInstance().clearCachedEvents(getApplicationContext(), bundleId);
    }
}
