// Stand-in for the Facebook SDK's LoginManager: Facebook can't be reached here, so a login succeeds at once with a
// stand-in access token made on the device, for a stand-in Facebook user id kept per device (its Android id).
package com.facebook.login;

import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    /** getInstance(). */
    public static LoginManager c() {
        return INSTANCE;
    }

    /** logOut(): no login is ever kept here, so there is nothing to drop. */
    public void d() {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** logInWithReadPermissions(fragment, permissions): the user accepts at once; the token is valid for 60 days. */
    public void a(Fragment fragment, Collection<String> permissions) {
        if (callback != null) {
            String device = Settings.Secure.getString(fragment.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            callback.onSuccess(new LoginResult(new AccessToken("stand-in-token-" + UUID.randomUUID(),
                    "stand-in-user-" + device, new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)))));
        }
    }
}
