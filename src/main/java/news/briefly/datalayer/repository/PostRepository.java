/*
 * Loads a category's posts through the API repository and writes each received list to the
 * database repository before passing it on, so subscribers see a list only after its save has run.
 * Both repositories are requested from PostRepositories when needed.
 */
package news.briefly.datalayer.repository;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.remote.post.repository.PostRepositories;
import news.briefly.datalayer.remote.post.store.PostStore;
import rx.functions.Func1;

public class PostRepository implements news.briefly.business.model.CategoryPostRepository {
    public final PostStore remote;
    private final PostRepositories cache;
    private AppPreferences settings;

    public PostRepository(PostStore remote,
                          PostRepositories repositories,
                          AppPreferences settings) {

        this.remote = remote;
        this.cache = repositories;
        this.settings = settings;

    }

    @Override
    public rx.Observable<List<PostEntity>> getPostsByCategoryFrom(long from, @NonNull final CategoryEntity category) {
        // A new API repository is requested on each call, and the list it emits reaches cachePosts
        // unchanged.
        return cache.createApiRepository()
                .getPostsByCategory(category)
                .map(new Func1<List<PostEntity>, List<PostEntity>>() {
                    @Override
                    public List<PostEntity> call(List<PostEntity> posts) {
                        return cachePosts(category, posts);
                    }
                });
    }

    List cachePosts(@NonNull CategoryEntity category, List result) {
        // The save runs inside map, so an exception it throws becomes the stream's error and the
        // list is not emitted.
        cache.createDatabaseRepository().saveCategoryPosts(result, category);
        return result;
    }
}
