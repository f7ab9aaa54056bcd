/*
 * Dagger factory for AuthorizationEntityMapper, built as a single enum constant whose get()
 * creates a new mapper on each call.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum AuthorizationEntityMapper_Factory implements Factory<AuthorizationEntityMapper> {
    INSTANCE;

    @Override
    public AuthorizationEntityMapper get() {
        return new AuthorizationEntityMapper();
    }

    public static Factory<AuthorizationEntityMapper> create() {
        return INSTANCE;
    }
}
