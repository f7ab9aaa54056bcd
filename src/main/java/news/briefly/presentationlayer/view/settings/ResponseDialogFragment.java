/*
 * Asks the user for a written feedback message and hands it to the feedback intent from
 * NetworkUtils. onCreateDialog wires a Send positive button, a Cancel negative button, a text
 * watcher and a show listener. Both the watcher and onShow call updateSendButton, so Send is
 * enabled only while the input holds text. onSendClicked logs, starts the intent and dismisses,
 * and onCancelClicked logs "hide" and dismisses. The binding is created in onCreateDialog and read
 * later by updateSendButton and sendResponse, so neither may run before it.
 */
package news.briefly.presentationlayer.view.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.gentech.betterme.R;

import javax.inject.Inject;

import news.briefly.databinding.DialogFeedbackResponseBinding;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.listeners.SimpleTextWatcher;
import news.briefly.presentationlayer.base.BaseDialogFragment;
import news.briefly.presentationlayer.component2.AppComponent;

public class ResponseDialogFragment extends BaseDialogFragment {
    public static ResponseDialogFragment newInstance() {
        return new ResponseDialogFragment();
    }

    @Inject
    AnalyticsTracker analytics;

    /**
     * Assigned in onCreateDialog; holds the response input that the watcher, updateSendButton and
     * sendResponse read.
     */
    private DialogFeedbackResponseBinding binding;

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
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.send, ResponseSendClickListener.create(this))
                .setNegativeButton(R.string.cancel, DialogClickListener.create(this));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_feedback_response, null, false);
        binding.responseInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateSendButton();
            }
        });
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // The show listener gives onShow its first chance to style and disable buttons, since an
        // AlertDialog's buttons can be fetched only once the dialog is shown.
        dialog.setOnShowListener(DialogShowListener.create(this, dialog));

        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_response_popup_shown", "");

        return dialog;
    }

    /**
     * Send response to support
     */
    @SuppressWarnings("Unused")
    final void onSendClicked(DialogInterface dialog, int which) {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_response_popup_responded", "yes");
        sendResponse();
        // Dismisses the DialogFragment itself, after the intent has started or its failure has
        // been caught.
        dismiss();
    }

    void onShow(AlertDialog dialog, DialogInterface dialogInterface) {
        // Only the Cancel button is recoloured; Send keeps its default colour.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorSecondary));

        // Sets the initial state, so an empty input leaves Send disabled right away.
        updateSendButton();
    }

    void onCancelClicked(DialogInterface dialogInterface, int which) {
        analytics.trackEvent("", "Native Dialogues_april2017", "Feedback_response_popup_responded", "hide");
        dialogInterface.dismiss();
    }

    /**
     * TextUtils.isEmpty tests only for zero length: "" disables Send, while a single space enables
     * it.
     */
    private void updateSendButton() {
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .setEnabled(!TextUtils.isEmpty(binding.responseInput.getText().toString()));
    }

    private void sendResponse() {
        // Any exception from building or starting the intent, such as no app being able to handle
        // it, is printed and swallowed, so onSendClicked still dismisses afterwards.
        try {
            // Reads the text from the bound response input.
            getActivity().startActivity(NetworkUtils.createFeedbackIntent(getActivity(),
                    binding.responseInput.getText().toString())
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
