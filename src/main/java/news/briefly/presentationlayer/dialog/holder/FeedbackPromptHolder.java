/*
 * Feed item view holder for a free-text feedback prompt. The constructor binds the view, attaches
 * two listeners that call back into this holder and focuses the input field, and bind fills the
 * title. One path sends the typed text with the PostType to the presenter, and the other reports
 * the item as postponed through onItemLater.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.ItemCompactRateOurAppNegativeBinding;
import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class FeedbackPromptHolder extends FeedViewHolder {
    private DialogActionListener presenter5;
    private final ItemCompactRateOurAppNegativeBinding binding5;

    public FeedbackPromptHolder(final View itemView, final PostType callback, final DialogActionListener presenter5) {
        super(itemView, callback);
        this.presenter5 = presenter5;
        binding5 = DataBindingUtil.bind(itemView);
        binding5.hideRateText.setOnClickListener(FeedbackSubmitListener.create(this, callback));
        binding5.firstText.setOnClickListener(FeedbackSkipListener.create(this, callback));
        // Focus is requested once, when the holder is built, not again on later binds.
        binding5.feedbackInput.requestFocus();
    }

    final void onSkipClick(final PostType callback, final View view) {
        presenter5.onItemLater(callback);

    }

    final void onSubmitClick(final PostType callback, final View view) {
        // The text is read when the click happens, so it is whatever the field holds at that
        // moment.
        presenter5.onItemActionWithText(callback, binding5.feedbackInput.getText().toString());

    }

    public void bind(Object params) {
        // The title comes from a string resource with the app name inserted, and it is rebuilt on
        // every bind.
        binding5.titleText.setText(itemView.getContext().getString(R.string.what_can_we_do, itemView.getContext().getString(R.string.app_name)));
    }
}
