/*
 * Dagger-style factory that builds a PostRepository from a PostStore, a PostRepositories instance
 * and AppPreferences, each taken from its own provider. Every get() goes through create() and
 * builds a new PostRepository, so nothing is cached.
 */
package news.briefly.datalayer.repository;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.remote.post.repository.PostRepositories;
import news.briefly.datalayer.remote.post.store.PostStore;

public final class CategoryRepositoryFactory2 implements Factory<PostRepository> {
    private final Provider<PostStore> entityProvider;
    private final Provider<PostRepositories> mapperProvider;
    private final Provider<AppPreferences> dataProvider;

    @Override
    public PostRepository get() {
        return create();
    }

    public CategoryRepositoryFactory2(Provider<PostStore> entityProvider,
                                      Provider<PostRepositories> mapperProvider,
                                      Provider<AppPreferences> dataProvider) {
        // These asserts check for null providers only when assertions are enabled at runtime.
        assert entityProvider != null;
        this.entityProvider = entityProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public PostRepository create() {
        // Provider order matters: the PostStore, PostRepositories and AppPreferences values go to
        // PostRepository's first, second and third parameters.
        return new PostRepository(entityProvider.get(), mapperProvider.get(), dataProvider.get());
    }

    /**
     * Static entry point that returns the provider typed as Factory.
     */
    public static Factory<PostRepository> of(Provider<PostStore> entityProvider,
                                             Provider<PostRepositories> mapperProvider,
                                             Provider<AppPreferences> dataProvider) {
        return new CategoryRepositoryFactory2(entityProvider, mapperProvider, dataProvider);
    }
}
