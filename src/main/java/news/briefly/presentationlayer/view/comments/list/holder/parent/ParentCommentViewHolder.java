/*
 * Shows one top-level comment row through its data binding. bind stores the comment, hands it to
 * the binding and loads the author's avatar or a placeholder image. setCurrentUser then uses the
 * stored comment to decide whether the action text is shown, so bind must run first.
 */
package news.briefly.presentationlayer.view.comments.list.holder.parent;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.HolderCommentParentBinding;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.view.comments.list.holder.CommentViewHolder;
import news.briefly.presentationlayer.view.comments.list.holder.CommentViewType;
import news.briefly.presentationlayer.view.comments.list.listener.CommentActionListener;

public class ParentCommentViewHolder extends CommentViewHolder<CommentEntity, CommentActionListener> {

    private Context context;

    private CommentEntity comment;

    @Nullable
    private User currentUser;

    public ParentCommentViewHolder(View itemView, Context context) {
        super(itemView, CommentViewType.PARENT);
        // Attaches a binding to the already-inflated view; the casts below expect a
        // HolderCommentParentBinding.
        this.binding = DataBindingUtil.bind(itemView);
        this.context = context;

    }

    public void setCurrentUser(@Nullable User user) {
        currentUser = user;
        // Example: when the comment's author and the current user have equal ids, the action text
        // is hidden; a null user or a different id shows it. Both branches set visibility, so a
        // reused row never keeps the previous row's state.
        if (currentUser != null && comment.getAuthor().getId().equals(currentUser.getId()))
            ((HolderCommentParentBinding) binding).commentItem.actionText.setVisibility(View.GONE);
        else
            ((HolderCommentParentBinding) binding).commentItem.actionText.setVisibility(View.VISIBLE);
    }

    public void bind(CommentEntity enity) {
        comment = enity;
        ((HolderCommentParentBinding) binding).setComment(enity);
        ((HolderCommentParentBinding) binding).setPresenter((CommentActionListener) this.item);

        // A non-empty avatar string is parsed as a URI. A null or empty one falls back to a
        // res-scheme URI whose path is the placeholder drawable's resource id.
        if (!TextUtils.isEmpty(enity.getAuthor().getAvatar()))
            ((HolderCommentParentBinding) binding).commentItem.userAvatar.setImageURI(Uri.parse(enity.getAuthor().getAvatar()));
        else {
            Uri uri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.drawable.ic_nonavatar))
                    .build();
            ((HolderCommentParentBinding) binding).commentItem.userAvatar.setImageURI(uri);
        }
    }
}
