/*
 * Dagger factory for CategoryRepository. get() and the instance create() build a fresh repository
 * on each call from the loader-factory and cache providers, and the static create() only wraps
 * them. Sharing the package matters because the repository's constructor is package-private.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.datalayer.category.CategoryLoaderFactory;

public final class CategoryRepositoryFactory implements Factory {
    private final Provider<CategoryLoaderFactory> remoteProvider;
    private final Provider<RepositoryCache> localProvider;

    @Override
    public Object get() {
        return create();
    }

    public CategoryRepositoryFactory(Provider<CategoryLoaderFactory> remoteProvider,
                                     Provider<RepositoryCache> localProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider fails in
        // create().
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public CategoryRepository create() {
        return new CategoryRepository(remoteProvider.get(), localProvider.get());
    }

    public static Factory<CategoryRepository> create(Provider<CategoryLoaderFactory> remoteProvider,
                                                     Provider<RepositoryCache> localProvider) {
        return new CategoryRepositoryFactory(remoteProvider,
                localProvider);
    }
}
