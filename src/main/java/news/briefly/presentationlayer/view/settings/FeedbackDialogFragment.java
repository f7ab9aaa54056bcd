/*
 * Runs a two-step feedback prompt built from plain AlertDialogs that use their own layout buttons.
 * onCreateDialog builds the first dialog and logs that it was shown. Each of its three buttons
 * goes through a small listener class to a handler that logs a Feedback_popup_responded label and
 * dismisses the dialog. The "no" handler also opens ResponseDialogFragment, and the "yes" handler
 * opens a second like dialog whose two buttons log and then either dismiss or open the app store.
 * analytics must be injected before onCreateDialog, since every step logs through it.
 */
package news.briefly.presentationlayer.view.settings;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.gentech.betterme.R;

import javax.inject.Inject;

import news.briefly.databinding.DialogFeedbackBinding;
import news.briefly.databinding.DialogFeedbackLikeBinding;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.base.BaseDialogFragment;
import news.briefly.presentationlayer.component2.AppComponent;

public class FeedbackDialogFragment extends BaseDialogFragment {
    public static FeedbackDialogFragment newInstance() {
        return new FeedbackDialogFragment();
    }

    /**
     * Set through component.inject in injectDependencies; package-private so the injector can
     * assign it.
     */
    @Inject
    AnalyticsTracker analytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_feedback, null, false);
        builder.setView(binding.getRoot());

        // Created before the listeners so that each one can hold this AlertDialog and dismiss it.
        AlertDialog dialog = builder.create();
        // The code maps the buttons this way: positiveButton runs onNoClicked (label "hide"),
        // negativeButton runs onLaterClicked (label "no") and neutralButton runs onYesClicked
        // (label "yes").
        binding.positiveButton.setOnClickListener(FeedbackNoClickListener.create(this, dialog));
        binding.negativeButton.setOnClickListener(FeedbackLaterClickListener.create(this, dialog));
        binding.neutralButton.setOnClickListener(FeedbackYesClickListener.create(this, dialog));

        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_popup_shown", "");

        return dialog;
    }

    final void onNoClicked(AlertDialog dialog, View view) {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_popup_responded", "hide");
        dialog.dismiss();
    }

    final void onLaterClicked(AlertDialog dialog, View view) {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_popup_responded", "no");
        dialog.dismiss();

        // Opened after this dialog is dismissed, through the activity's fragment manager with no
        // tag.
        showRatingDialog();
    }

    final void onYesClicked(AlertDialog dialog, View view) {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_popup_responded", "yes");
        // The like dialog is shown before this one is dismissed. It is a plain AlertDialog shown
        // directly, so no fragment manager keeps it.
        showLikeDialog();

        dialog.dismiss();

    }

    /**
     * Show response dialog
     */
    private void showRatingDialog() {
        ResponseDialogFragment fragment = ResponseDialogFragment.newInstance();
        fragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Show like dialog
     */
    private void showLikeDialog() {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_like_popup_shown", "");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogFeedbackLikeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_feedback_like, null, false);
        builder.setView(binding.getRoot());

        AlertDialog dialog = builder.create();
        // likeButton runs onLikeLaterClicked, which logs "hide" and dismisses; dislikeButton runs
        // onLikeYesClicked, which opens the app store.
        binding.likeButton.setOnClickListener(FeedbackLikeLaterClickListener.create(this, dialog));
        binding.dislikeButton.setOnClickListener(FeedbackLikeYesClickListener.create(this, dialog));
        dialog.show();
    }

    final void onLikeLaterClicked(AlertDialog dialog, View view) {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_like_popup_responded", "hide");
        dialog.dismiss();
    }

    final void onLikeYesClicked(AlertDialog dialog, View view) {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_like_popupyes", "");
        // Uses the like dialog's context, taken before dismiss.
        NetworkUtils.openAppStore(dialog.getContext());
        dialog.dismiss();
    }

}
