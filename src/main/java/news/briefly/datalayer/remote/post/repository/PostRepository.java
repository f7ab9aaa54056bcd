package news.briefly.datalayer.remote.post.repository;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;

import rx.b_2;

/**
 * Post lookups shared by the database-backed and the API-backed repositories.
 */
public interface PostRepository {
    b_2<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity categoryEntity);

    b_2<PostEntity> getPostById(long id);
}
