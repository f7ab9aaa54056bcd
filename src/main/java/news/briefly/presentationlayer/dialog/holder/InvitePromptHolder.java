/*
 * Feed item view holder for an invite prompt. The constructor binds the view and attaches two
 * listeners that carry the presenter and PostType themselves, so the static click handlers here
 * work without a holder instance. bind sets the body text from a string resource with the app name
 * inserted, and does so on every bind.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.ItemCompactInviteFriendsBinding;
import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class InvitePromptHolder extends FeedViewHolder {
    private final ItemCompactInviteFriendsBinding binding4;
    private DialogActionListener presenter4;

    public InvitePromptHolder(final View itemView, final PostType callback, final DialogActionListener presenter4) {
        super(itemView, callback);
        binding4 = DataBindingUtil.bind(itemView);
        this.presenter4 = presenter4;
        // Both listeners receive the constructor's presenter and PostType directly, so what they
        // call is fixed once the holder is built.
        binding4.inviteFriendsHideText.setOnClickListener(InviteAcceptListener.create(presenter4, callback));
        binding4.firstText.setOnClickListener(InviteDismissListener.create(presenter4, callback));
    }

    /**
     * Static, so it depends only on its arguments; the view argument is not read.
     */
    static void onAcceptClick(DialogActionListener presenter4, PostType callback, View view) {
        presenter4.onItemLater(callback);
    }

    static void onDismissClick(DialogActionListener presenter4, PostType callback, View view) {
        presenter4.onItemAction(callback);
    }

    public void bind(Object params) {
        binding4.secondText.setText(itemView.getContext().getString(R.string.native_dialog_invite_friends_text, itemView.getContext().getString(R.string.app_name)));
    }
}
