/*
 * Keeps pending events per bundle id as a JSON array string in a private SharedPreferences file,
 * one key per bundle. Adding or removing an event reads the whole list, changes it and writes all
 * of it back. All methods are synchronized on the one shared instance, so these read-modify-write
 * steps don't interleave there. apply() writes to disk later but updates the in-memory preferences
 * at once, so the next read already sees the change.
 */
package com.welsara.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welsara.android.model.CachedEvent;

import java.util.ArrayList;
import java.util.Iterator;

/** The events kept per bundle until they are sent, as JSON in SharedPreferences. */
public class CacheStore {

    private static final CacheStore INSTANCE = new CacheStore();

    private final Gson gson = new Gson();

    public static CacheStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("welsara_cache", Context.MODE_PRIVATE);
    }

    public synchronized ArrayList<CachedEvent> getCachedEvents(Context context, String bundleId) {
        // A bundle with nothing stored reads as "[]", which gives an empty list rather than null.
        return gson.fromJson(prefs(context).getString(bundleId, "[]"), new TypeToken<ArrayList<CachedEvent>>() {}.getType());
    }

    public synchronized void addCachedEvent(Context context, String bundleId, CachedEvent event) {
        ArrayList<CachedEvent> events = getCachedEvents(context, bundleId);
        events.add(event);
        prefs(context).edit().putString(bundleId, gson.toJson(events)).apply();
    }

    public synchronized void removeCachedEvent(Context context, String bundleId, CachedEvent event) {
        ArrayList<CachedEvent> events = getCachedEvents(context, bundleId);
        for (Iterator<CachedEvent> i = events.iterator(); i.hasNext(); ) {
            CachedEvent e = i.next();
            // Compared as stored: the stored copy has lost the parameters whose value was null.
            if (e.getEventType() == event.getEventType() && gson.toJsonTree(e.getParams()).equals(gson.toJsonTree(event.getParams()))) {
                i.remove();
                // Only the first match is removed: with two equal events cached, one call removes
                // one of them.
                break;
            }
        }
        // The list is written back even when nothing matched.
        prefs(context).edit().putString(bundleId, gson.toJson(events)).apply();
    }

    public synchronized void clearCachedEvents(Context context, String bundleId) {
        // Removing the key makes the next read fall back to "[]", an empty list.
        prefs(context).edit().remove(bundleId).apply();
    }
}
