/*
 * Dagger factory for MediaRepository. Every get() or create() call builds a new repository, and
 * with it a new MediaContentRepository, from the provider's current MediaApi.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.network.MediaApi;

public final class MediaRepositoryFactory implements Factory {
    private final Provider<MediaApi> provider;

    @Override
    public Object get() {
        return create();
    }

    public MediaRepositoryFactory(Provider<MediaApi> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public MediaRepository create() {
        return new MediaRepository(provider.get());
    }

    public static Factory<MediaRepository> create(Provider<MediaApi> provider) {
        return new MediaRepositoryFactory(provider);
    }
}
