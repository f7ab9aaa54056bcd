/*
 * Read-side contract for posts: it looks them up by id, category, series or featured tag, steps to
 * the post after a given one within a category, and clears the cache. Category arguments marked
 * @NonNull must not be null, and the cache clear emits the deleted row count.
 */
package news.briefly.business.model;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;

import rx.Observable;

public interface PostQueryRepository {
    /**
     * Deletes every cached post and emits the number of rows deleted.
     */
    Observable<Integer> clearCachedPosts();
    Observable<PostEntity> getPostById(long postId);

    Observable<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity tag);

    Observable<PostEntity> getNextPost(PostEntity postEntity, @NonNull CategoryEntity category);

    Observable<List<PostEntity>> getPostsBySeries(SeriesEntity series);

    Observable<List<PostEntity>> getFeaturedPosts(CategoryEntity featuredTag);
}
