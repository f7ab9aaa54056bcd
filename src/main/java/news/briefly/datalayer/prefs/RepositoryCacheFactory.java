package news.briefly.datalayer.prefs;

import android.content.Context;

public final class RepositoryCacheFactory
        implements b.a.b_2<RepositoryCache> {
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public RepositoryCache get() {
        return newInstance();
    }

    public RepositoryCacheFactory(javax.a.a_2<Context> contextProvider) {
        // The check runs only with assertions enabled. Otherwise a null provider fails at the
        // first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public RepositoryCache newInstance() {
        return new RepositoryCache(contextProvider.get());
    }

    public static b.a.b_2<RepositoryCache> create(javax.a.a_2<Context> contextProvider) {
        return new RepositoryCacheFactory(contextProvider);
    }
}
