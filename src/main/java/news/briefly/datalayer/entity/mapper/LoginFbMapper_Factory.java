package news.briefly.datalayer.entity.mapper;

import b.a.b_2;

/**
 * create() always returns INSTANCE, but every get() builds a new mapper.
 */
public enum LoginFbMapper_Factory implements b_2<LoginFbMapper> {
    INSTANCE;

    @Override
    public LoginFbMapper get() {
        return new LoginFbMapper();
    }

    public static b_2<LoginFbMapper> create() {
        return INSTANCE;
    }
}
