/*
 * Reports an ad-click event: after bundleChecker accepts the map's bundle_id, it combines the
 * stored user, app id, advertising id and the caller's parameters into one request and posts it
 * asynchronously, ignoring both the response and any failure.
 */
package com.welsara.android.events;

import android.content.Context;

import com.welsara.android.AppInfo;
import com.welsara.android.api.ApiClient;
import com.welsara.android.session.SessionManager;
import com.welsara.android.model.EventParams;
import com.welsara.android.model.User;

import retrofit2.Response;

import java.util.Map;

public class AdClickHandler extends EventHandler {

    @Override
    public void handle(Context context, Map<String, String> params) {
        sendAdClick(context, params);
    }

    private void sendAdClick(final Context context, Map<String, String> params) {

        String bundleId = params.get("bundle_id");
        if (!bundleChecker.isValid(context, bundleId)) return;

        SessionManager sessionManager = SessionManager.getInstance();
        User user = sessionManager.getUser(context);

        // Writes into the caller's own map, so any existing network entry is overwritten for
        // whoever holds the map, and the value reaches the request through withParams below.
        params.put("network", "organic");

        Map<String, String> eventParams = new EventParams.Builder()
            .withString(user.getUserId()).withValue(user.getToken())
            .appId(AppInfo.getAppId()).platform("Android").install("0")
            .source(2).deviceId(AppInfo.getAdvertisingId(context))
            .withParams(params).build();

        ApiClient.getInstance().adClick(eventParams).enqueue(new retrofit2.Callback<User>() {
            @Override
            public void onResponse(retrofit2.Call<User> call, Response<User> response) {}
            @Override
            public void onFailure(retrofit2.Call<User> call, Throwable t) {}
        });
    }
}
