/*
 * Dagger factory that builds a new ConfigRepository from the current ConfigLoader on each get() or
 * create() call. The static create() only wraps the provider.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.repository.source.config.ConfigLoader;

public final class ConfigRepositoryFactory implements Factory {
    private final Provider<ConfigLoader> remoteProvider;

    @Override
    public Object get() {
        return create();
    }

    public ConfigRepositoryFactory(Provider<ConfigLoader> remoteProvider) {
        // Checked only with assertions enabled. Otherwise a null provider fails inside create().
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
    }

    public ConfigRepository create() {
        return new ConfigRepository(remoteProvider.get());
    }

    public static Factory<ConfigRepository> create(Provider<ConfigLoader> remoteProvider) {
        return new ConfigRepositoryFactory(remoteProvider);
    }
}
