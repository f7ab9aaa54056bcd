/*
 * Read contract shared by the network and database post sources: a list of posts for a category,
 * and a single post by numeric id.
 */
package news.briefly.datalayer.remote.post.repository;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface PostRepository {
    Observable<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity categoryEntity);

    Observable<PostEntity> getPostById(long id);
}
