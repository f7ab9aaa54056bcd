/*
 * Dagger factory for BookmarkRepository. get() delegates to create(), which builds a new
 * repository on each call from the current values of the mapper, StorIO client and context
 * providers. The static create() only wraps the three providers.
 */
package news.briefly.datalayer.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper;

public final class BookmarkRepositoryFactory implements Factory {
    private final Provider<BookmarkEntityMapper> mapperProvider;

    private final Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> clientProvider;

    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return create();
    }

    public BookmarkRepositoryFactory(Provider<BookmarkEntityMapper> mapperProvider,
                                     Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> clientProvider,
                                     Provider<Context> contextProvider) {
        // Null checks run only with assertions enabled. Without them, a null provider fails later,
        // when create() calls get() on it.
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public BookmarkRepository create() {
        // No instance is cached, so each call yields its own repository and, through its
        // constructor, its own BookmarkedPostsSource.
        return new BookmarkRepository(mapperProvider.get(),
                clientProvider.get(),
                contextProvider.get());
    }

    public static Factory<BookmarkRepository> create(Provider<BookmarkEntityMapper> mapperProvider,
                                                     Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> clientProvider,
                                                     Provider<Context> contextProvider) {
        return new BookmarkRepositoryFactory(mapperProvider,
                clientProvider, contextProvider);
    }
}
