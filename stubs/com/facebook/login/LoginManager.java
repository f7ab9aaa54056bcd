// Stand-in for the Facebook SDK's LoginManager: Facebook can't be reached here, so a login ends in the error it gives without a network.
package com.facebook.login;

import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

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

    /** logInWithReadPermissions(fragment, permissions). */
    public void a(Fragment fragment, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook can't be reached: no network connection to facebook.com"));
        }
    }
}
