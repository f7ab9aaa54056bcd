package news.briefly.datalayer.entity.mapper;

import b.a.b_2;

/**
 * create() always returns INSTANCE, but every get() builds a new mapper.
 */
public enum LoginUserMapper_Factory implements b_2<LoginUserMapper> {
    INSTANCE;

    @Override
    public LoginUserMapper get() {
        return new LoginUserMapper();
    }

    public static b_2<LoginUserMapper> create() {
        return INSTANCE;
    }
}
