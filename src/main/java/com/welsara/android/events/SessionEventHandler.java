package com.welsara.android.events;

import android.content.Context;

import com.welsara.android.cache.CacheStore;
import com.welsara.android.model.CachedEvent;

/** A handler that keeps its event in the bundle's cache while sending it. */
public abstract class SessionEventHandler extends EventHandler {

    protected void saveCachedEvent(Context context, String bundleId, CachedEvent event) {
        CacheStore.getInstance().addCachedEvent(context, bundleId, event);
    }

    protected void deleteCachedEvent(Context context, String bundleId, CachedEvent event) {
        CacheStore.getInstance().removeCachedEvent(context, bundleId, event);
    }
}
