/*
 * Feed item view holder for a two-button prompt. The constructor binds the item view through data
 * binding and wires one button to ChoiceFirstListener and another to ChoiceSecondListener. Those
 * listeners call back into this holder, which reports either a dismissal or an action for the
 * PostType to the DialogActionListener.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.databinding.DataBindingUtil;
import android.view.View;

import news.briefly.databinding.ItemCompactRateOurAppPositiveBinding;
import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class ChoicePromptHolder extends FeedViewHolder {
    private final ItemCompactRateOurAppPositiveBinding binding6;
    private DialogActionListener presenter6;

    public ChoicePromptHolder(final View itemView, final PostType callback, final DialogActionListener presenter6) {
        super(itemView, callback);
        binding6 = DataBindingUtil.bind(itemView);
        this.presenter6 = presenter6;
        // Each listener keeps this holder and the constructor's PostType, so a click always
        // reports that type, never anything handed to bind.
        binding6.noText.setOnClickListener(ChoiceFirstListener.create(this, callback));
        binding6.firstText.setOnClickListener(ChoiceSecondListener.create(this, callback));
    }

    final void onFirstChoice(final PostType callback, final View view) {
        presenter6.onItemDismissed(callback);

    }

    final void onSecondChoice(final PostType callback, final View view) {
        presenter6.onItemAction(callback);

    }

    public void bind(Object params) {
    }
}
