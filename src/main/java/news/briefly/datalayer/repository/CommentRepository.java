/*
 * Routes comment operations to two injected sources, returning each source's observable unchanged.
 * addComment posts the request through the CommentPoster, and getComments loads a post's comments
 * through the CommentListLoader.
 */
package news.briefly.datalayer.repository;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.request.CommentRequest;
import news.briefly.datalayer.response.EmptyBody;
import news.briefly.datalayer.repository.source.comment.post.CommentPoster;
import news.briefly.datalayer.repository.source.comment.list.CommentListLoader;

public class CommentRepository implements news.briefly.business.model.CommentRepository {
    private final CommentPoster localSource;
    private final CommentListLoader remoteSource;

    /**
     * The constructor takes the list loader first and the poster second, the reverse of the field
     * declarations. The factory passes them in this order.
     */
    public CommentRepository(@NonNull CommentListLoader remoteSource, CommentPoster localSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public rx.Observable<EmptyBody> addComment(CommentRequest request) {
        return localSource.postComment(request);
    }

    @Override
    public rx.Observable<List<CommentEntity>> getComments(Integer postId) {
        return remoteSource.loadComments(postId);
    }
}
