/*
 * Dagger factory for SessionRepository. get() and the instance create() each build a new
 * repository, with its own PostQuery, from the provider's current PostApi. The static create()
 * only wraps the provider.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.network.PostApi;

public final class SessionRepositoryFactory implements Factory {
    private final Provider<PostApi> provider;

    @Override
    public Object get() {
        return create();
    }

    public SessionRepositoryFactory(Provider<PostApi> provider) {
        // Enforced only with assertions enabled.
        assert provider != null;
        this.provider = provider;
    }

    public SessionRepository create() {
        return new SessionRepository(provider.get());
    }

    public static Factory<SessionRepository> create(Provider<PostApi> provider) {
        return new SessionRepositoryFactory(provider);
    }
}
