/*
 * Supplies RepositoryCache objects to Dagger from a Context provider. Each get call builds a new
 * instance and does not reuse an earlier one.
 */
package news.briefly.datalayer.prefs;

import android.content.Context;

public final class RepositoryCacheFactory
        implements dagger.internal.Factory<RepositoryCache> {
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public RepositoryCache get() {
        return newInstance();
    }

    public RepositoryCacheFactory(javax.inject.Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public RepositoryCache newInstance() {
        // The Context is fetched from the provider on every call.
        return new RepositoryCache(contextProvider.get());
    }

    public static dagger.internal.Factory<RepositoryCache> create(javax.inject.Provider<Context> contextProvider) {
        return new RepositoryCacheFactory(contextProvider);
    }
}
