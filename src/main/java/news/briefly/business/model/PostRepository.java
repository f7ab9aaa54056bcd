/*
 * Post contract: getPosts emits entity lists, while the rating and details calls emit StorIO
 * delete and put results instead of post data.
 */
package news.briefly.business.model;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface PostRepository {
    Observable<List<PostEntity>> getPosts();
    Observable<com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult> getPostRating(int id);
    Observable<com.pushtorefresh.storio.sqlite.operations.put.PutResult> getPostDetails(PostEntity postEntity);
}
