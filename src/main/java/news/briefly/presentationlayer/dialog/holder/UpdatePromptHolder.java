/*
 * Feed item view holder for an update notice with a single button. The constructor binds the view
 * and wires that button to UpdateClickListener, which reports an action for the PostType to the
 * presenter. bind fills the intro text with the app name and the feature list with
 * NetworkUtils.getPromoText, and redoes both on every bind.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.ItemCompactAfterUpdateMainBinding;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class UpdatePromptHolder extends FeedViewHolder {

    private final ItemCompactAfterUpdateMainBinding binding2;
    private final DialogActionListener presenter2;

    public UpdatePromptHolder(View itemView, final PostType callback, final DialogActionListener presenter) {
        super(itemView, callback);
        binding2 = DataBindingUtil.bind(itemView);
        presenter2 = presenter;
        // The listener gets the constructor's presenter and PostType directly, so later binds do
        // not change what a click reports.
        binding2.firstText.setOnClickListener(UpdateClickListener.create(presenter, callback));
    }

    /**
     * Static and driven only by its arguments; the clicked view is not read.
     */
    static void handleUpdateClick(DialogActionListener presenter, PostType callback, View view) {
        presenter.onItemAction(callback);
    }

    public void bind(Object params) {
        final Context context = itemView.getContext();
        binding2.secondText.setText(context.getString(R.string.update_message_intro, context.getString(R.string.app_name)));
        binding2.featuresList.setText(NetworkUtils.getPromoText(context));
    }
}
