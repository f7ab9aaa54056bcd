/*
 * Closes a session. After bundleChecker accepts bundle_id, it builds the request from the stored
 * user, the session's id and start time, and the session token. It stores a CachedEvent copy
 * through the SessionEventHandler helpers, sends the request, and clears the session straight away
 * without waiting for the reply.
 */
package com.welsara.android.events;

import android.content.Context;

import com.welsara.android.AppInfo;
import com.welsara.android.EventType;
import com.welsara.android.api.ApiClient;
import com.welsara.android.session.SessionManager;
import com.welsara.android.model.CachedEvent;
import com.welsara.android.model.EventParams;
import com.welsara.android.model.SessionInfo;
import com.welsara.android.model.User;

import retrofit2.Response;

import java.util.Map;

public class SessionEndHandler extends SessionEventHandler {

    @Override
    public void handle(Context context, Map<String, String> params) {
        sendSessionEnd(context, params);
    }

    private void sendSessionEnd(final Context context, Map<String, String> params) {

        final String bundleId = params.get("bundle_id");
        if (!bundleChecker.isValid(context, bundleId)) return;

        SessionManager sessionManager = SessionManager.getInstance();

        params.put("network", "organic");

        User user = sessionManager.getUser(context);
        SessionInfo sessionInfo = sessionManager.getSessionInfo(context);

        Map<String, String> eventParams = new EventParams.Builder()
            .withString(user.getUserId()).withValue(user.getToken())
            .source(2).withText(sessionInfo.getSessionId())
            .startTime(sessionInfo.getStartTime())
            .withData(SessionManager.getInstance().getSessionToken(context))
            .deviceId(AppInfo.getAdvertisingId(context))
            .withParams(params)
            .build();

        // The copy is saved before the request is enqueued, so the event is still stored if the
        // call fails or the process ends first; the same eventParams map is both cached and sent.
        final CachedEvent cachedEvent = new CachedEvent(EventType.SESSION_END, eventParams);
        saveCachedEvent(context, bundleId, cachedEvent);

        ApiClient.getInstance().sessionEnd(eventParams).enqueue(new retrofit2.Callback<User>() {

            @Override
            public void onResponse(retrofit2.Call<User> call, Response<User> response) {
                // Runs for any HTTP response, whatever its status code, because the status is not
                // checked; onFailure leaves the cached copy in place.
                deleteCachedEvent(context, bundleId, cachedEvent);
            }

            @Override
            public void onFailure(retrofit2.Call<User> call, Throwable t) {}
        });

        // The session is cleared here; the cached copy is deleted only once a response arrives.
        sessionManager.clearSession(context);
    }
}
