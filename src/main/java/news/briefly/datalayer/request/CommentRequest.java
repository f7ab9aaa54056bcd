/*
 * Carries a comment for a post. The annotations set the JSON names, including the bracketed
 * "Comment[msg]" form, and toCommentId may be null.
 */
package news.briefly.datalayer.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import news.briefly.datalayer.entity.User;

public class CommentRequest {

    /**
     * Has no annotation, so Gson uses the field name as its JSON key.
     */
    private User author;

    @SerializedName("post_id")
    int postId;

    @SerializedName("Comment[msg]")
    String commentMessage;

    @SerializedName("to_comment_id")
    @Nullable
    Integer toCommentId;

    public CommentRequest(User author, int postId, String commentMessage, @Nullable Integer toCommentId) {
        this.postId = postId;
        this.commentMessage = commentMessage;
        this.toCommentId = toCommentId;

        this.author = author;
    }

    public User getAuthor() {
        return author;
    }

    public int getPostId() {
        return postId;
    }

    public String getCommentMessage() {
        return commentMessage;
    }

    @Nullable
    public Integer getToCommentId() {
        return toCommentId;
    }
}
