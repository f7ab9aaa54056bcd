package news.briefly.business.model;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;

import rx.Observable;

public interface PostQueryRepository {
    /**
     * The latest id comes back as a boxed Integer, while getPostById takes a long; widening an int
     * id to long loses nothing.
     */
    Observable<Integer> getLatestPostId();
    Observable<PostEntity> getPostById(long postId);

    Observable<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity tag);

    Observable<PostEntity> getNextPost(PostEntity postEntity, @NonNull CategoryEntity category);

    Observable<List<PostEntity>> getPostsBySeries(SeriesEntity series);

    Observable<List<PostEntity>> getFeaturedPosts(CategoryEntity featuredTag);
}
