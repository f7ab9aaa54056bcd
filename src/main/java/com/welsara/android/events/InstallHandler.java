/*
 * Sends the install event and stores what the server returns. No stored user is read, because the
 * request is built from app and device fields only. When the response body is non-null, the user
 * is saved through bundleChecker under the same bundle_id. SessionManager then records the session
 * id and device token from that body.
 */
package com.welsara.android.events;

import android.content.Context;
import android.os.Build;

import com.welsara.android.AppInfo;
import com.welsara.android.api.ApiClient;
import com.welsara.android.session.SessionManager;
import com.welsara.android.model.EventParams;
import com.welsara.android.model.User;

import retrofit2.Response;

import java.util.Map;

public class InstallHandler extends EventHandler {

    @Override
    public void handle(Context context, Map<String, String> params) {
        sendInstall(context, params);
    }

    private void sendInstall(final Context context, Map<String, String> params) {

        final String bundleId = params.get("bundle_id");
        // Unlike the other events, install is only sent while the check fails
        if (bundleChecker.isValid(context, bundleId)) return;

        // Differs from the session and click payloads: install is "1", the OS SDK string, device
        // name and model are added, and the caller's map goes in through params rather than
        // withParams.
        Map<String, String> eventParams = new EventParams.Builder()
            .appId(AppInfo.getAppId()).platform("Android").install("1")
            .deviceId(AppInfo.getAdvertisingId(context)).source(2).params(params)
            .sdkVersion(Build.VERSION.SDK).deviceName(Build.DEVICE)
            .deviceModel(Build.MODEL).build();

        ApiClient.getInstance().install(eventParams).enqueue(new retrofit2.Callback<User>() {
            @Override
            public void onFailure(retrofit2.Call<User> call, Throwable t) {}
            @Override
            public void onResponse(retrofit2.Call<User> call, Response<User> response) {
                User user = response.body();
                if (user == null) return;
                bundleChecker.saveUser(context, user, bundleId);
                SessionManager.getInstance().saveSession(context, user.getSessionId(), user.getDeviceToken());
            }
        });
    }
}
