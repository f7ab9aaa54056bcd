/*
 * Builds and binds the feed view holders for prompt cards. createViewHolder maps the adapter's
 * view type code to a PostType, inflates the matching data-binding layout, and wraps its root in a
 * holder that receives the shared listener. bindViewHolder later casts the holder according to its
 * own type and forwards the entry. The two switches must stay paired, because each cast relies on
 * createViewHolder having built that holder class for that type.
 */
package news.briefly.presentationlayer.dialog;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.dialog.holder.InvitePromptHolder;
import news.briefly.presentationlayer.dialog.holder.FeedbackPromptHolder;
import news.briefly.presentationlayer.dialog.holder.ChoicePromptHolder;
import news.briefly.presentationlayer.dialog.holder.ThanksPromptHolder;
import news.briefly.presentationlayer.dialog.holder.RatingPromptHolder;
import news.briefly.presentationlayer.dialog.holder.UpdatePromptHolder;
import news.briefly.presentationlayer.view.adapter.TypedEntry;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class DialogViewHolderFactory {

    /**
     * One listener serves every holder this factory creates, so all prompt actions reach the same
     * receiver.
     */
    private final DialogActionListener listener;

    public DialogViewHolderFactory(DialogActionListener listener) {
        this.listener = listener;
    }

    public FeedViewHolder createViewHolder(ViewGroup parent, int viewType) {
        FeedViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PostType type = PostType.getItemType(viewType);
        // Any PostType without a case here leaves the holder null.
        switch (type) {
            case INVITE_FRIEND:
                // attachToRoot is false so that the adapter, not the inflater, adds the view to
                // the parent; only the root view goes to the holder.
                holder = new InvitePromptHolder(DataBindingUtil.inflate(inflater, R.layout.item_compact_invite_friends, parent, false).getRoot(), type, listener);
                break;
            case FEEDBACK:
                holder = new RatingPromptHolder(DataBindingUtil.inflate(inflater, R.layout.item_compact_rate_our_app, parent, false).getRoot(), type, listener);
                break;

            case AFTER_UPDATE_MESSAGE:
                holder = new UpdatePromptHolder(DataBindingUtil.inflate(inflater, R.layout.item_compact_after_update_main, parent, false).getRoot(), type, listener);
                break;
            case UPDATE_FEEDBACK:
                holder = new ThanksPromptHolder(DataBindingUtil.inflate(inflater, R.layout.item_compact_after_update_rate, parent, false).getRoot(), type, listener);
                break;
            case FEEDBACK_POSITIVE:
                holder = new ChoicePromptHolder(DataBindingUtil.inflate(inflater, R.layout.item_compact_rate_our_app_positive, parent, false).getRoot(), type, listener);
                break;
            case FEEDBACK_NEGATIVE:
                holder = new FeedbackPromptHolder(DataBindingUtil.inflate(inflater, R.layout.item_compact_rate_our_app_negative, parent, false).getRoot(), type, listener);
                break;
        }
        return holder;
    }

    /**
     * Dispatches on the type the holder was created with, not on the entry; a holder type with no
     * case is left unbound.
     */
    public void bindViewHolder(FeedViewHolder holder, int position, TypedEntry entity) {
        switch (holder.getType()) {
            case INVITE_FRIEND:
                ((InvitePromptHolder) holder).bind(entity);
                break;
            case FEEDBACK:
                ((RatingPromptHolder) holder).bind(entity);
                break;
            case AFTER_UPDATE_MESSAGE:
                ((UpdatePromptHolder) holder).bind(entity);
                break;
            case UPDATE_FEEDBACK:
                ((ThanksPromptHolder) holder).bind(entity);
                break;
            case FEEDBACK_POSITIVE:
                ((ChoicePromptHolder) holder).bind(entity);
                break;
            case FEEDBACK_NEGATIVE:
                ((FeedbackPromptHolder) holder).bind(entity);
                break;
        }
    }
}
