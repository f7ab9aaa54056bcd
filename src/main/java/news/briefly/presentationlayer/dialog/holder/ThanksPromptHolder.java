/*
 * Feed item view holder for a three-button prompt shown with promo text. The constructor binds the
 * view, fixes one text from a resource and wires three listeners that call back into this holder.
 * The holder's methods map to the presenter's onItemLater, onItemDismissed and onItemAction for
 * the PostType. bind refreshes the second text from NetworkUtils.getPromoText on every bind.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.ItemCompactAfterUpdateRateBinding;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class ThanksPromptHolder extends FeedViewHolder {
    private final ItemCompactAfterUpdateRateBinding binding7;
    private DialogActionListener presenter7;

    public ThanksPromptHolder(final View itemView, final PostType callback, final DialogActionListener presenter7) {
        super(itemView, callback);
        binding7 = DataBindingUtil.bind(itemView);
        this.presenter7 = presenter7;
        // thirdText is set only once, at construction, while secondText is reset in each bind.
        binding7.thirdText.setText(itemView.getContext().getString(R.string.update_message_positive_dialog));
        // The listeners capture this holder and the constructor's PostType, so every click refers
        // to that type whatever is bound later.
        binding7.hideAfterUpdateText.setOnClickListener(RateNowListener.create(this, callback));
        binding7.afterUpdateNoText.setOnClickListener(NoThanksListener.create(this, callback));
        binding7.firstText.setOnClickListener(RemindLaterListener.create(this, callback));
    }

    final void onRemindLater(final PostType callback, final View view) {
        presenter7.onItemLater(callback);
    }

    final void onNoThanks(final PostType callback, final View view) {
        presenter7.onItemDismissed(callback);
    }

    final void onRateNow(final PostType callback, final View view) {
        presenter7.onItemAction(callback);

    }

    public void bind(Object params) {
        binding7.secondText.setText(NetworkUtils.getPromoText(itemView.getContext()));
    }
}
