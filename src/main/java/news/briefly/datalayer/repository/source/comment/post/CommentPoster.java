/*
 * Posts a comment by forwarding the fields of a CommentRequest to AccountCommentApi.addComment and
 * returning its Observable of EmptyBody.
 */
package news.briefly.datalayer.repository.source.comment.post;

import android.content.Context;
import android.support.annotation.NonNull;

import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.request.CommentRequest;
import news.briefly.datalayer.response.EmptyBody;

public class CommentPoster {

    @NonNull
    private final AccountCommentApi accountApi;

    @NonNull
    private final Context context;

    public CommentPoster(@NonNull AccountCommentApi accountApi, @NonNull Context context) {
        this.accountApi = accountApi;
        this.context = context;
    }

    public rx.Observable<EmptyBody> postComment(CommentRequest commentRequest) {
      // Argument order is token, message, post id, target comment id; the token comes from the
      // request's author, so a request without an author throws NullPointerException.
      return accountApi
              .addComment(commentRequest.getAuthor()
                              .getToken(), commentRequest.getCommentMessage(), commentRequest.getPostId(), commentRequest.getToCommentId());
    }

}
