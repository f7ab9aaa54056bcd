package com.welsara.android.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welsara.android.model.SessionInfo;
import com.welsara.android.model.User;

/** Keeps the tracking user, the bundles it was installed for, and the current session. */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final Gson gson = new Gson();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("welsara_session", Context.MODE_PRIVATE);
    }

    /** A bundle is valid once an install answer saved the user for it. */
    public boolean isValid(Context context, String bundleId) {
        return prefs(context).getBoolean("bundle_" + bundleId, false);
    }

    /** The user is the client's one user; the bundle is marked installed. */
    public void saveUser(Context context, User user, String bundleId) {
        prefs(context).edit().putString("user", gson.toJson(user)).putBoolean("bundle_" + bundleId, true).apply();
    }

    public User getUser(Context context) {
        return gson.fromJson(prefs(context).getString("user", null), User.class);
    }

    /** The token the server gives with a session is the session token that session end sends. */
    public void saveSession(Context context, String sessionId, String sessionToken) {
        prefs(context).edit().putString("session_id", sessionId).putString("session_token", sessionToken)
                .putString("start_time", String.valueOf(System.currentTimeMillis())).apply();
    }

    public SessionInfo getSessionInfo(Context context) {
        return new SessionInfo(prefs(context).getString("session_id", null), prefs(context).getString("start_time", null));
    }

    public String getSessionToken(Context context) {
        return prefs(context).getString("session_token", null);
    }

    public void clearSession(Context context) {
        prefs(context).edit().remove("session_id").remove("session_token").remove("start_time").apply();
    }
}
