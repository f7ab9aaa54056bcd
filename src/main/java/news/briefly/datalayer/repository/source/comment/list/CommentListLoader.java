/*
 * Fetches the comments of one post as an Observable list through AccountCommentApi.getComments.
 */
package news.briefly.datalayer.repository.source.comment.list;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.network.AccountCommentApi;

public class CommentListLoader {

    @NonNull
    private final AccountCommentApi accountApi;

    @NonNull
    private final Context context;

    public CommentListLoader(@NonNull AccountCommentApi accountApi,
                             @NonNull Context context) {
        this.accountApi = accountApi;
        this.context = context;
    }

    public rx.Observable<List<CommentEntity>> loadComments(Integer postId) {
        // Sends the post id and a fixed second argument of 50; postId is an Integer, so a null
        // reaches the API call as is.
        return accountApi
                .getComments(postId, Integer.valueOf(50));
    }

}
