package news.briefly.business.model;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;

import rx.b_2;

public interface PostQueryRepository {
    /**
     * The latest id comes back as a boxed Integer, while getPostById takes a long; widening an int
     * id to long loses nothing.
     */
    b_2<Integer> getLatestPostId();
    b_2<PostEntity> getPostById(long postId);

    b_2<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity tag);

    b_2<PostEntity> getNextPost(PostEntity postEntity, @NonNull CategoryEntity category);

    b_2<List<PostEntity>> getPostsBySeries(SeriesEntity series);

    b_2<List<PostEntity>> getFeaturedPosts(CategoryEntity featuredTag);
}
