/*
 * Contract for a post's comments: it reads them as a list, and posting a new one from a
 * CommentRequest emits only an EmptyBody.
 */
package news.briefly.business.model;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.request.CommentRequest;
import news.briefly.datalayer.response.EmptyBody;

import rx.Observable;

public interface CommentRepository {

    Observable<List<CommentEntity>> getComments(Integer postId);
    Observable<EmptyBody> addComment(CommentRequest commentRequest);
}
