/*
 * Settings screen fragment that turns taps on its rows into preference writes, dialogs and
 * analytics events. In onViewCreated it attaches itself to a UserPresenter, narrows the base class
 * binding to FragmentSettingsBinding and wires each row to a handler. Most handlers log an event
 * through AnalyticsTracker, then either write AppPreferences, build an AlertDialog, or show
 * another dialog fragment. Login taps are forwarded to the presenter, which reports back through
 * the UserView methods showUser, showLogin and showLogout. The presenter is started on resume,
 * stopped on pause and detached on destroy.
 */
package news.briefly.presentationlayer.view.settings;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.gentech.betterme.R;

import news.briefly.databinding.DialogSettingsNotificationBinding;
import news.briefly.databinding.FragmentSettingsBinding;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.ShareLauncher;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.view.fragment.login.LoginDialogFragment;
import news.briefly.presentationlayer.view.screens.settings.presenter.UserPresenter;

public class SettingsFragment extends BaseFragment implements UserView {

    UserPresenter presenter;

    AppPreferences preferences;

    AnalyticsTracker analytics;

    DeviceInfo inviteDataSource;

    private FragmentSettingsBinding binding;

    /**
     * An empty argument Bundle is still attached, so getArguments() is non-null for anything
     * reading it later.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter and preferences are used right away here, so injectDependencies must already
        // have run.
        presenter.attachView(this);

        // The base class owns the generic binding; this field holds the same object under its
        // concrete type so rows can be reached by name.
        binding = ((FragmentSettingsBinding) super.binding);
        binding.textSizeLayout.setOnClickListener(clickedView -> onFontSizeClick(clickedView));
        binding.notificationsLayout.setOnClickListener(clickedView -> onNotificationsClick(clickedView));
        binding.quickReadLayout.setVisibility(View.GONE);
        // The switch is set before its listener is attached, so restoring the saved state neither
        // logs an event nor rewrites the preference.
        binding.quickReadSwitch.setChecked(preferences.isImmortalNotificationEnabled());
        binding.quickReadSwitch.setOnCheckedChangeListener((button, checked) -> {onStickedNotificationChanged(button, checked);});

        binding.aboutLayout.setOnClickListener(clickedView -> onAboutClick(clickedView));
        binding.primaryButton.setOnClickListener(clickedView -> onRemoveAdsClick(clickedView));
        binding.loginLayout.setOnClickListener(clickedView -> onPresenterClick(clickedView));
        binding.feedbackLayout.setOnClickListener(clickedView -> onFeedbackClick(clickedView));
        binding.inviteLayout.setOnClickListener(clickedView -> onInviteClick(clickedView));
        binding.termsText.setOnClickListener(clickedView -> onRateClick(clickedView));
    }

    final void onFontSizeClick(View view) {
        showFontSizeDialog();
    }

    final void onNotificationsClick(View view) {
        showNotificationSettings();
    }

    private void onStickedNotificationChanged(CompoundButton buttonView, boolean isChecked) {
        // The event value is "on" or "off" from the new checked state, logged before the
        // preference is written.
        analytics.trackEvent("SettingsFragment", "Settings", "settings_sticked_notification", isChecked ? "on" : "off");
        preferences.setImmortalNotificationEnabled(isChecked);
    }

    final void onAboutClick(View view) {
        showAboutDialog();
    }

    final void onRemoveAdsClick(View view) {
        analytics.trackEvent("SettingsFragment", "Settings", "settings_remove_ads", "");
    }

    /**
     * Login state is handled by the presenter; this fragment only forwards the tap.
     */
    final void onPresenterClick(View view) {
        presenter.onToggleClicked();
    }

    final void onFeedbackClick(View view) {
        sendFeedback();
    }

    final void onInviteClick(View view) {
        inviteFriend();
    }

    private void onRateClick(View view) {
        NetworkUtils.openStorePage(getActivity());
    }

    private void inviteFriend() {
        analytics.trackEvent("SettingsFragment", "Settings", "settings_invite_friend", "");
        new ShareLauncher(getActivity(), inviteDataSource).share();
    }

    private void sendFeedback() {
        analytics.trackEvent("SettingsFragment", "Settings", "settings_feedback", "");
        // The dialog is shown through the activity's fragment manager with no tag, so
        // getActivity() must be non-null when this runs.
        FeedbackDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), null);
    }

    private void showFontSizeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.dialog_font_size_title);
        dialogBuilder.setPositiveButton(R.string.dialog_font_size_apply, (dialogInterface, which1) -> onFontSizeSelected(dialogInterface, which1));
        // The stored font size is the index of the preselected item in R.array.dialog_font_sizes;
        // for example, a stored 1 preselects the second entry.
        dialogBuilder.setSingleChoiceItems(R.array.dialog_font_sizes, preferences.getFontSize()
                , (dialogInterface, which) -> doNothing(dialogInterface, which));
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    final void onFontSizeSelected(DialogInterface dialogInterface, int dialogId) {
        // The checked row is read only when apply is pressed. That index is mapped to its label
        // for analytics and stored as-is, so the preference stays index-based.
        int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        analytics.trackEvent("SettingsFragment", "Settings", "settings_change_text_size", getResources().getStringArray(R.array.dialog_font_sizes)[position]);
        preferences.setFontSize(position);
    }

    // The chosen item is read when the apply button is pressed.
    static void doNothing(DialogInterface dialogInterface, int dialogId) {
    }

    private void showNotificationSettings() {
        analytics.trackEvent("SettingsFragment", "Settings", "settings_manage_notifications", "");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.dialog_notifications_receive);
        // Inflated with no parent because the dialog supplies the container once the root is
        // passed to setView below.
        DialogSettingsNotificationBinding notificationsBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity())
                , R.layout.dialog_settings_notification, null, false);
        // The lambda captures the binding so the confirm handler reads the switch states at the
        // moment apply is pressed.
        dialogBuilder.setPositiveButton(R.string.dialog_font_size_apply, (dialogInterface, which) -> onNotificationSettingsConfirmed(notificationsBinding, dialogInterface, which));

        // The switches start from the stored values; closing without apply leaves every preference
        // unchanged.
        notificationsBinding.allNotificationsSwitch.setChecked(preferences.isNotificationEnabled());
        notificationsBinding.soundNotificationsSwitch.setChecked(preferences.isSoundEnabled());
        notificationsBinding.vibrationNotificationsSwitch.setChecked(preferences.isVibrationEnabled());
        dialogBuilder.setView(notificationsBinding.getRoot());
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    final void onNotificationSettingsConfirmed(DialogSettingsNotificationBinding notificationsBinding, DialogInterface dialogInterface, int dialogId) {
        // All three states are stored. Only sound and vibration are sent to analytics; the
        // all-notifications switch is stored but not logged.
        preferences.setNotificationEnabled(notificationsBinding.allNotificationsSwitch.isChecked());
        preferences.setSoundEnabled(notificationsBinding.soundNotificationsSwitch.isChecked());
        preferences.setVibrationEnabled(notificationsBinding.vibrationNotificationsSwitch.isChecked());
        analytics.trackEvent("SettingsFragment", "Settings", "settings_manage_notifications_sound", notificationsBinding.soundNotificationsSwitch.isChecked() ? "on" : "off");
        analytics.trackEvent("SettingsFragment", "Settings", "settings_manage_notifications_vibration", notificationsBinding.vibrationNotificationsSwitch.isChecked() ? "on" : "off");
    }

    private void showAboutDialog() {
        analytics.trackEvent("SettingsFragment", "Settings", "about_clicked", "");
        AboutDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is started on every resume and stopped on every pause, matching the time
        // the screen is in the foreground.
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with the attach in onViewCreated. If the view is recreated while
        // the fragment lives, attachView runs again before this detach.
        presenter.detachView();
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showUser(@Nullable User user) {
        // A null user means logged out: the first footer text offers log in and the second text is
        // shown. A non-null user shows log out and hides the second text.
        binding.footerTextOne.setText(user != null ? R.string.fragment_settings_log_out : R.string.fragment_settings_log_in);
        binding.footerTextTwo.setVisibility(user == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLogin() {
        analytics.trackEvent("SettingsFragment", "Settings", "settings_login", "");
        // "SettingsFragment" is passed to the login dialog as the same source label used in this
        // screen's analytics events.
        LoginDialogFragment.newInstance("SettingsFragment").show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void showLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.would_you_like_to_logout);
        // Only the positive button acts; AlertDialog buttons dismiss the dialog themselves, so the
        // negative handler needs no body.
        builder.setPositiveButton(R.string.yes, (dialogInterface, which) -> onLogoutConfirmed(dialogInterface, which));
        builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> onLogoutCancelled(dialogInterface, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    final void onLogoutConfirmed(DialogInterface dialog, int which) {
        analytics.trackEvent("SettingsFragment", "Settings", "settings_log_out", "");
        // A confirmed logout is logged, then handed to presenter.onSignupClicked.
        presenter.onSignupClicked();
    }

    /**
     * Intentionally empty: cancelling only closes the dialog, which AlertDialog already does after
     * any button click.
     */
    static void onLogoutCancelled(DialogInterface dialog, int which) {
    }
}
