/*
 * Shows a login dialog that offers a Facebook login and a login by typed name, hands both to
 * LoginPresenter, and gets the outcome back through LoginDialogView. onCreateDialog reads the
 * calling screen, inflates the layout, wires three click forwarders and attaches the presenter.
 * onDestroy detaches the presenter, which unsubscribes any running request. Facebook results come
 * through FacebookLogin: onActivityResult passes the activity result on, and onSuccess sends the
 * returned pair to the presenter. Analytics events go through logEvent, which reports only for two
 * known calling screens.
 */
package news.briefly.presentationlayer.view.fragment.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.gentech.betterme.R;

import javax.inject.Inject;

import news.briefly.databinding.DialogLoginBinding;
import news.briefly.datalayer.request.StringPair;
import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.FacebookLogin;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.base.BaseDialogFragment;
import news.briefly.presentationlayer.component2.AppComponent;

public class LoginDialogFragment extends BaseDialogFragment implements FacebookLogin.LoginCallback, LoginDialogView {

    /**
     * LoginDialogMembersInjector assigns these three fields directly, so they must stay
     * non-private.
     */
    @Inject
    AnalyticsTracker analytics;
    @Inject
    LoginPresenter  loginPresenter;
    @Inject
    DeviceInfo preferences;
    /**
     * Set in onCreateDialog from the arguments and read by logEvent through getScreen.
     */
    private String screen;

    /**
     * Created on each Facebook click, or when an activity result arrives while it is still null.
     * onActivityResult forwards results to it.
     */
    private FacebookLogin facebookHelper;

    /**
     * Static constructor
     * Name of the screen the dialog is opened from
     */
    public static LoginDialogFragment newInstance(String postId) {
        // The value is stored under "screen", which onCreateDialog reads back and logEvent
        // matches, for example "SettingsFragment".
        Bundle bundle = new Bundle();
        bundle.putString("screen", postId);
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getScreen() {
        return screen;
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to "FragmentLogin" when no screen was given. That value matches no case in
        // logEvent, so such a dialog logs no events. This line needs arguments to be set, as
        // newInstance does.
        screen = getArguments().getString("screen", "FragmentLogin");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        DialogLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_login, null, false);
        builder.setView(binding.getRoot());

        //Facebook Login Listener
        binding.loginButton.setOnClickListener(FacebookLoginClickListener.create(this));

        //Username login listener
        binding.emailInput.setOnClickListener(TypeNameClickListener.create(this));
        // The view bound as forgotPasswordButton runs the name login. The listener keeps the
        // binding so onNameLoginClicked can read emailInput from it.
        binding.forgotPasswordButton.setOnClickListener(NameLoginClickListener.create(this, binding));
        AlertDialog dialog = builder.create();
        // Attaching here gives the presenter a view before any click can start a login. onDestroy
        // makes the matching detach call.
        loginPresenter.attachView(this);
        return dialog;
    }

    /**
     * Every click builds a new FacebookLogin that replaces any earlier one. This fragment is
     * passed both as the constructor callback and to login.
     */
    void onFacebookLoginClicked(View v) {
        facebookHelper = new FacebookLogin(preferences, this);
        facebookHelper.login(this);
        logEvent("Login_popup_log_in_with_fb", "");
    }

    void onTypeNameClicked(View v) {
        logEvent("Login_popup_type_name", "");
    }

    /**
     * Trims the typed text, so a name of only spaces counts as empty. In that case the field shows
     * an error and the presenter is not called. A non-empty name such as "  abc " is sent as
     * "abc".
     */
    void onNameLoginClicked(DialogLoginBinding binder, View v) {
        String username = binder.emailInput.getText()
                                                  .toString()
                                                  .trim();
        if (TextUtils.isEmpty(username)) binder.emailInput.setError(getString(R.string.cannot_be_empty));
        else {
            loginPresenter.login(username);
            logEvent("Login_popup_log_in_with_name", "");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent("Login_popup_appeared", ""); //Modal window opened
    }

    /**
     * Sends the event only when screen is "SettingsFragment" or "CommentsFragment", with
     * "Settings" or "Comments" as the second argument. Every other screen is ignored. For example,
     * opened from settings, a successful login calls trackEvent("SettingsFragment", "Settings",
     * "Login_successful", ""). Every caller passes an empty postId. Switching on a null string
     * throws, so screen must have been set by onCreateDialog first.
     */
    private void logEvent(String event, String postId) {
        switch (getScreen()) {
            case "SettingsFragment":
            analytics.trackEvent(getScreen(),"Settings", event, postId);
            break;
            case "CommentsFragment":
            analytics.trackEvent(getScreen(), "Comments", event, postId);
                break;
            default:
            break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Builds a helper when none exists, so the result is always forwarded to a FacebookLogin
        // even if no click on this instance created one.
        if (facebookHelper == null) facebookHelper = new FacebookLogin(preferences, this);
        facebookHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching unsubscribes both use cases, so a login still in flight no longer reaches this
        // dialog.
        loginPresenter.detachView();
        logEvent("Login_popup_exit", "");
    }

    @Override
    public Context getViewContext() {
        // Returns the application context, which the presenter uses to load its no-connection
        // string. The fragment must be attached, since getActivity() is dereferenced.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onSuccess(StringPair pair) {
        // On FacebookLogin success the pair is passed unchanged to the presenter, which builds its
        // request from the pair's first and second values.
        loginPresenter.loginWithFacebook(pair);
    }

    @Override
    public void onError(Exception exception) {
        // Shows the failure through showToast. Throwable.getMessage() may be null.
        showToast(exception.getMessage());
    }

    @Override
    public void onLoginSuccess(User user) {
        // The event is logged before dismiss. Dismissing removes the fragment, which leads to
        // onDestroy, where the presenter is detached and the exit event is logged.
        logEvent("Login_successful", "");
        dismiss();
    }
}
