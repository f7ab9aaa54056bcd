/*
 * Runs a Facebook SDK login from a Fragment and reports the outcome through LoginCallback as a
 * StringPair taken from the access token. login checks connectivity first. It then reuses a
 * current token when that token passes its check; otherwise it registers a callback on the
 * CallbackManager and starts the login flow. The host must forward its onActivityResult here,
 * because the result reaches the registered callback only through callbackManager.
 */
package news.briefly.presentationlayer.additional;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.gentech.betterme.R;

import java.util.ArrayList;
import java.util.Collections;

import news.briefly.datalayer.request.StringPair;

public class FacebookLogin {

    /**
     * One manager per instance; the registered callback fires only for results routed through
     * onActivityResult below.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.a();
    private LoginCallback callback;
    private final DeviceInfo deviceInfo;

    public FacebookLogin(DeviceInfo deviceInfo, LoginCallback callback) {
        this.deviceInfo = deviceInfo;
        this.callback = callback;
    }

    public void login(final Fragment fragment) {
        // Without a network, the callback gets an error that carries the localized connection
        // message, and no SDK call is made.
        if (!deviceInfo.isNetworkAvailable()) {
            callback.onError(new RuntimeException(
                    fragment.getString(R.string.error_internet_connection)));
        } else {
            final LoginManager manager = LoginManager.c();
            AccessToken accessToken = AccessToken.a();
            // A non-null token for which j() returns false is reported as a success at once, and
            // no login flow starts.
            if (accessToken != null && !accessToken.j()) {
                callback.onSuccess(new StringPair(accessToken.b(), accessToken.i()));
            } else {
                manager.d();

                // Registering before the login request ensures a receiver exists when the result
                // comes back.
                manager.registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult result) {
                                AccessToken accessToken = result.a();
                                callback.onSuccess(new StringPair(
                                        accessToken.b(), accessToken.i()));
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onError(FacebookException error) {
                                error.printStackTrace();
                                // On an SDK error, the same manager call made before registering
                                // is repeated, and then the error is passed on.
                                LoginManager.c().d();
                                callback.onError(error);
                            }
                        });
                // Only the public_profile permission is requested.
                manager.a(fragment,
                        new ArrayList<String>(Collections.singletonList("public_profile")));
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface LoginCallback {
        void onSuccess(StringPair user);
        void onError(Exception e);
    }
}
