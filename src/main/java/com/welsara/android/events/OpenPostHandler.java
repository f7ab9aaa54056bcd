/*
 * Reports that a post was opened. After bundleChecker accepts bundle_id, it combines the stored
 * user with the session id held by SessionManager and the advertising id, and sends the request
 * asynchronously, ignoring both outcomes.
 */
package com.welsara.android.events;

import android.content.Context;

import com.welsara.android.AppInfo;
import com.welsara.android.api.ApiClient;
import com.welsara.android.session.SessionManager;
import com.welsara.android.model.EventParams;
import com.welsara.android.model.SessionInfo;
import com.welsara.android.model.User;

import retrofit2.Response;

import java.util.Map;

public class OpenPostHandler extends EventHandler {

    @Override
    public void handle(Context context, Map<String, String> params) {
        sendOpenPost(context, params);
    }

    private void sendOpenPost(final Context context, Map<String, String> params) {

        String bundleId = params.get("bundle_id");
        if (!bundleChecker.isValid(context, bundleId)) return;

        SessionManager sessionManager = SessionManager.getInstance();
        User user = sessionManager.getUser(context);
        SessionInfo sessionInfo = sessionManager.getSessionInfo(context);

        // Unlike the click and session-start payloads, this sets no appId, install flag or network
        // entry; the session id goes in through withText and the caller's map is appended
        // unchanged.
        Map<String, String> eventParams = new EventParams.Builder()
            .withString(user.getUserId()).withValue(user.getToken())
            .source(2).withText(sessionInfo.getSessionId()).platform("Android")
            .withParams(params).deviceId(AppInfo.getAdvertisingId(context)).build();

        ApiClient.getInstance().openPost(eventParams).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(retrofit2.Call<Void> call, Response<Void> response) {}
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {}
        });
    }
}
