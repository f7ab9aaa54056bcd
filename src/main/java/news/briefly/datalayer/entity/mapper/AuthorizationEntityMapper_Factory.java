package news.briefly.datalayer.entity.mapper;

import b.a.b_2;

/**
 * create() always returns INSTANCE, but every get() builds a new mapper.
 */
public enum AuthorizationEntityMapper_Factory implements b_2<AuthorizationEntityMapper> {
    INSTANCE;

    @Override
    public AuthorizationEntityMapper get() {
        return new AuthorizationEntityMapper();
    }

    public static b_2<AuthorizationEntityMapper> create() {
        return INSTANCE;
    }
}
