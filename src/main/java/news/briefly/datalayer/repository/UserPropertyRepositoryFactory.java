/*
 * Dagger factory for UserPropertyRepository. get() delegates to create(), which takes the PostApi
 * and AppPreferences from their providers and builds a new repository each time. The static
 * create() only wraps the providers.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.prefs.AppPreferences;

public final class UserPropertyRepositoryFactory implements Factory {
    private final Provider<PostApi> repositoryProvider;
    private final Provider<AppPreferences> cacheProvider;

    @Override
    public Object get() {
        return create();
    }

    public UserPropertyRepositoryFactory(Provider<PostApi> repositoryProvider, Provider<AppPreferences> cacheProvider) {
        // Both checks run only with assertions enabled. Otherwise a null provider fails in
        // create().
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public UserPropertyRepository create() {
        // The API comes first and the preferences second, matching the repository constructor.
        return new UserPropertyRepository(repositoryProvider.get(), cacheProvider.get());
    }

    public static Factory<UserPropertyRepository> create(Provider<PostApi> repositoryProvider,
                                                         Provider<AppPreferences> cacheProvider) {
        return new UserPropertyRepositoryFactory(repositoryProvider, cacheProvider);
    }
}
