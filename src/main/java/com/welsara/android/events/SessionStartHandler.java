/*
 * Opens a session by sending the stored user's identity along with app and device fields, after
 * bundleChecker accepts bundle_id. The payload is built the same way as AdClickHandler's,
 * including network set to organic, and only the endpoint differs. A non-null response body
 * supplies the new session id and device token, which SessionManager saves. Both outcomes are
 * logged under the SampleTracker tag.
 */
package com.welsara.android.events;

import android.content.Context;
import android.util.Log;

import com.welsara.android.AppInfo;
import com.welsara.android.api.ApiClient;
import com.welsara.android.session.SessionManager;
import com.welsara.android.model.EventParams;
import com.welsara.android.model.User;

import retrofit2.Response;

import java.util.Map;

public class SessionStartHandler extends EventHandler {

    @Override
    public void handle(Context context, Map<String, String> params) {
        sendSessionStart(context, params);
    }

    private void sendSessionStart(final Context context, Map<String, String> params) {

        String bundleId = params.get("bundle_id");
        if (!bundleChecker.isValid(context, bundleId)) return;

        User user = SessionManager.getInstance().getUser(context);

        // Mutates the caller's map, so the value also reaches the request through withParams
        // below.
        params.put("network", "organic");

        Map<String, String> eventParams = new EventParams.Builder()
            .withString(user.getUserId()).withValue(user.getToken())
            .appId(AppInfo.getAppId()).platform("Android").install("0")
            .source(2).deviceId(AppInfo.getAdvertisingId(context))
            .withParams(params).build();

        ApiClient.getInstance().sessionStart(eventParams).enqueue(new retrofit2.Callback<User>(){
            @Override
            public void onResponse(retrofit2.Call<User> call, Response<User> response) {
                Log.i("SampleTracker", "session start event sended");
                User user = response.body();
                // When body() returns null, the previously stored session is left as it was.
                if (user != null) {
                    SessionManager.getInstance().saveSession(context, user.getSessionId(), user.getDeviceToken());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<User> call, Throwable t) {
                Log.i("SampleTracker", "session start event failed");
                // A failure is only logged; no cache entry is written here, unlike in
                // SessionEndHandler.
                t.printStackTrace();
            }
        });
    }
}
