/*
 * Dagger factory for BookmarkEntityMapper, held as one enum constant whose get() creates a new
 * mapper on each call.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum BookmarkEntityMapper_Factory implements Factory<BookmarkEntityMapper> {
    INSTANCE;

    @Override
    public BookmarkEntityMapper get() {
        return new BookmarkEntityMapper();
    }

    public static Factory<BookmarkEntityMapper> create() {
        return INSTANCE;
    }
}
