/*
 * Builds the About dialog: an AlertDialog with a title, a version line and one "got it" button
 * whose listener adds nothing to the dialog's own dismissal on a button press. The version text
 * hides a gesture. AboutDialogVersionClickListener forwards taps to onVersionClicked, which tracks
 * rapid taps in lastClickTime and clickCount and opens DebugConsoleActivity on the fifth.
 */
package news.briefly.presentationlayer.view.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.DialogAboutBinding;
import news.briefly.debug_console.presentation.ui.activities.DebugConsoleActivity;
import news.briefly.presentationlayer.base.BaseDialogFragment;
import news.briefly.presentationlayer.component2.AppComponent;

public class AboutDialogFragment extends BaseDialogFragment {
    /**
     * Starts at creation time, yet the first tap still yields a count of 1 either way: both
     * branches move clickCount from 0 to 1.
     */
    private long lastClickTime = System.currentTimeMillis();
    private int clickCount;

    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectDependencies(AppComponent component) {
        //Do nothing
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.fragment_settings_about);
        DialogAboutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_about, null, false);
        builder.setPositiveButton(R.string.dialog_got_it, AboutDialogOkClickListener.create());
        // The fixed arguments "1.1.0" and 3 fill the dialog_about_version format string.
        binding.titleText.setText(getString(R.string.dialog_about_version,
                "1.1.0", 3));
        binding.titleText.setOnClickListener(AboutDialogVersionClickListener.create(this));
        builder.setView(binding.getRoot());

        return builder.create();
    }

    /**
     * Static so the shared AboutDialogOkClickListener can call it without holding a fragment.
     */
    static void onDismissClicked(DialogInterface dialog, int which) {
        // Empty
    }

    /**
     * Click version to start DebugConsoleActivity
     */
    @SuppressWarnings("Unused")
    void onVersionClicked(View versionTextView) {
        // A tap more than 500 ms after lastClickTime moves it and counts as one. A tap within 500 ms
        // adds one to clickCount.
        long timeDiff = System.currentTimeMillis() - lastClickTime;
        // lastClickTime moves only when a new series starts, so all five taps must fall within 500
        // ms of the series' first tap. Taps at 0, 100, 200, 300 and 400 ms give counts 1 to 5 and
        // launch the console, while a tap at 600 ms restarts the count at 1.
        if (timeDiff > 500) {
            lastClickTime = System.currentTimeMillis();
            clickCount = 1;
        } else {
            clickCount++;
        }
        if (clickCount == 5) {
            startActivity(new Intent(getActivity(), DebugConsoleActivity.class));
            // Resets so the next tap begins a new count; with lastClickTime unchanged, a tap
            // within 500 ms makes it 1 again.
            clickCount = 0;
        }
    }
}
