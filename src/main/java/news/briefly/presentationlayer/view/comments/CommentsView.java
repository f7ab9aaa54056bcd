package news.briefly.presentationlayer.view.comments;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.presentationlayer.base.view.FragmentView;

/**
 * <p>
 * {@link CommentsFragment} specific interface.
 * Use this for declaring public methods.
 *
 */

public interface CommentsView extends FragmentView {

    /**
     * Post whose comments are shown. Never null.
     */
    @NonNull
    Integer getPostId();

    /**
     * Starts a reply to the given comment. A null comment only focuses the input.
     */
    void showReply(CommentEntity parentId);

    void setLoadingVisible(boolean visible);

    void showMessage(String message);

    void animateContentSwap();
}
