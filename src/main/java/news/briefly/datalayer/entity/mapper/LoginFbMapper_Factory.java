/*
 * Dagger factory for LoginFbMapper, held as one enum constant whose get() creates a new mapper on
 * each call.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum LoginFbMapper_Factory implements Factory<LoginFbMapper> {
    INSTANCE;

    @Override
    public LoginFbMapper get() {
        return new LoginFbMapper();
    }

    public static Factory<LoginFbMapper> create() {
        return INSTANCE;
    }
}
