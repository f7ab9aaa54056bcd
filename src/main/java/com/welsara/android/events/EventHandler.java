package com.welsara.android.events;

import android.content.Context;

import com.welsara.android.session.SessionManager;

import java.util.Map;

/** Sends one kind of event; the bundle check is the session store's record of installed bundles. */
public abstract class EventHandler {

    protected final SessionManager bundleChecker = SessionManager.getInstance();

    public abstract void handle(Context context, Map<String, String> params);
}
