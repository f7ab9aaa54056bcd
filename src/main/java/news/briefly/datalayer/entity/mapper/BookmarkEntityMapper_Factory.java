package news.briefly.datalayer.entity.mapper;

import b.a.b_2;

/**
 * create() always returns INSTANCE, but every get() builds a new mapper.
 */
public enum BookmarkEntityMapper_Factory implements b_2<BookmarkEntityMapper> {
    INSTANCE;

    @Override
    public BookmarkEntityMapper get() {
        return new BookmarkEntityMapper();
    }

    public static b_2<BookmarkEntityMapper> create() {
        return INSTANCE;
    }
}
