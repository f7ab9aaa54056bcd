/*
 * Shows the debug console's main screen. It reads registration, token and account values from
 * AppPreferences into a data-bound layout, copies the registration ID and tokens to the clipboard
 * when tapped, and stores the FPS switch state. It also opens the push log, ad error, deferred
 * link and advert ID screens. AppPreferences is created in onCreate, the binding in onCreateView,
 * and shown values are refreshed in onStart, which relies on both being ready. Navigation casts
 * the host to DebugConsoleActivity and calls its replaceFragment.
 */
package news.briefly.debug_console.presentation.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.gentech.betterme.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import news.briefly.databinding.FragmentDebugConsoleMainBinding;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.debug_console.presentation.ui.activities.DebugConsoleActivity;

public class MainFragment extends Fragment {

    public static final String TAG = MainFragment.class.getSimpleName();

    /**
     * Created in onCreate from the host activity; every read and write of displayed preferences
     * goes through it.
     */
    AppPreferences dataSource;
    private FragmentDebugConsoleMainBinding binding;

    public static MainFragment newInstance() {
        // The arguments bundle is empty; setting it means getArguments returns a bundle rather
        // than null.
        Bundle arg = new Bundle();
        MainFragment f = new MainFragment();
        f.setArguments(arg);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataSource = new AppPreferences(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug_console_main, container, false);
        binding.pushReceivedLogButton.setOnClickListener(view -> onPushLogsClicked(view));
        binding.adErrorsLogButton.setOnClickListener(this::onAdErrorsClicked);
        binding.deferredLinkLogButton.setOnClickListener(this::onDeferredLinksClicked);
        binding.advertIdsButton.setOnClickListener(this::onAdvertIdsClicked);
        binding.regIdText.setOnClickListener(this::onRegIdClicked);
        binding.accessTokenText.setOnClickListener(this::onAccessTokenClicked);
        binding.googlePlusTokenText.setOnClickListener(this::onGoogleTokenClicked);
        // The switch is set from the stored value before its listener is attached, so this initial
        // setChecked does not call setShowFps.
        binding.fpsSwitch.setChecked(dataSource.isShowFps());
        binding.fpsSwitch.setOnCheckedChangeListener(this::onDebugToggled);
        return binding.getRoot();
    }

    final void onPushLogsClicked(View v) {
        openPushLogs();
    }

    final void onAdErrorsClicked(View v) {
        openAdErrorsLog();
    }

    final void onDeferredLinksClicked(View v) {
        openDeferredLinks();
    }

    final void onAdvertIdsClicked(View v) {
        openAdvertIds();
    }

    final void onRegIdClicked(View v) {
        copyRegId((TextView) v);
    }

    private void onAccessTokenClicked(View v) {
        copyAccessToken((TextView) v);
    }

    private void onGoogleTokenClicked(View v) {
        // Unlike the other two copy handlers, this reads the text from the binding instead of the
        // clicked view.
        copyGoogleToken();
    }

    final void onDebugToggled(CompoundButton buttonView, boolean isChecked) {
        dataSource.setShowFps(isChecked);
    }

    @Override
    public void onStart() {
        super.onStart();
        // All values are reread in onStart, so changes made while the fragment was stopped show
        // when it returns.
        updateRegistrationInfo();
        refreshLegacyInfo();
        refreshPlaceholder();
        updateAccountInfo();
    }

    private void updateRegistrationInfo() {
        // A null ID leaves the text view with whatever it already shows.
        if (dataSource.getRegistrationId() != null) {
            binding.regIdText.setText(dataSource.getRegistrationId());
        }
        // A stored time of -1 marks no registration. Any other value is taken as epoch
        // milliseconds, e.g. 0 would show as 01/01/1970 00:00:00 in a UTC default zone.
        boolean registered = dataSource.getRegistrationIdTime() != -1L;
        binding.registeredText.setText(String.valueOf(registered));
        // When not registered, the date text is left unchanged.
        if (registered) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
            Date date = new Date(dataSource.getRegistrationIdTime());

            binding.registeredDateText.setText(dateFormat.format(date));
        }
    }

    private void refreshLegacyInfo() {
    }

    private void refreshPlaceholder() {
    }

    private void updateAccountInfo() {
        if (dataSource.getToken() != null) {
            binding.accessTokenText.setText(dataSource.getToken());
        }

        binding.timezoneText.setText(currentTimezoneOffset());

        binding.portalIdText.setText(String.valueOf(17));

        // When no token is stored the label reads Not Logged, and that literal is also what
        // copyGoogleToken copies.
        String googleToken = "Not Logged";
        if (dataSource.getGooglePlusToken() != null) {
            googleToken = dataSource.getGooglePlusToken();
        }
        binding.googlePlusTokenText.setText(googleToken);
        binding.portalIdText.setText(String.valueOf(17));
        binding.launchCountText.setText(String.valueOf(dataSource.getLaunchCount()));
    }

    // Formats the current GMT offset as "+HH:MM"
    private String currentTimezoneOffset() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // SimpleDateFormat uses the default time zone, not the calendar's, so Z gives the device
        // offset as a sign and four digits. For example, +0530 becomes +05 then : then 30, giving
        // +05:30.
        String offset = new SimpleDateFormat("Z").format(cal.getTime());
        offset = offset.substring(0, 3) + ":" + offset.substring(3, 5);
        return offset;
    }

    /**
     * replaceFragment adds the new screen to the back stack, so back returns here.
     */
    public void openPushLogs() {
        ((DebugConsoleActivity) getActivity()).replaceFragment(PushLogsFragment.newInstance());
    }

    public void openAdErrorsLog() {
        ((DebugConsoleActivity) getActivity()).replaceFragment(AdErrorsLogFragment.newInstance());
    }

    public void openDeferredLinks() {
        ((DebugConsoleActivity) getActivity()).replaceFragment(DeferredLinksFragment.newInstance());
    }

    public void openAdvertIds() {
        ((DebugConsoleActivity) getActivity()).replaceFragment(AdvertIdsFragment.newInstance());
    }

    /**
     * Copies whatever the view currently shows, even if no ID was stored, and echoes the same text
     * in a short toast.
     */
    public void copyRegId(TextView v) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("RegId", v.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), v.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    public void copyAccessToken(TextView v) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("AccessToken", v.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), v.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    public void copyGoogleToken() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("GoogleToken", binding.googlePlusTokenText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), binding.googlePlusTokenText.getText().toString(), Toast.LENGTH_SHORT).show();
    }

}
