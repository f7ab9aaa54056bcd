/*
 * Dagger factory for LoginUserMapper, held as one enum constant whose get() creates a new mapper
 * each time.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum LoginUserMapper_Factory implements Factory<LoginUserMapper> {
    INSTANCE;

    @Override
    public LoginUserMapper get() {
        return new LoginUserMapper();
    }

    public static Factory<LoginUserMapper> create() {
        return INSTANCE;
    }
}
