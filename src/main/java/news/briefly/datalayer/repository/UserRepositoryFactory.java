/*
 * Dagger factory for UserRepository. get() and the instance create() build a new repository from
 * the provider's current LoginComponentFactory on every call.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.repository.source.login.LoginComponentFactory;

public final class UserRepositoryFactory implements Factory {
    private final Provider<LoginComponentFactory> componentProvider;

    @Override
    public Object get() {
        return create();
    }

    public UserRepositoryFactory(Provider<LoginComponentFactory> componentProvider) {
        // Checked only with assertions enabled. Otherwise a null provider fails when create()
        // runs.
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    public UserRepository create() {
        return new UserRepository(componentProvider.get());
    }

    /** Creates a factory for {@link UserRepository} instances. */
    public static Factory<UserRepository> create(Provider<LoginComponentFactory> componentProvider) {
        return new UserRepositoryFactory(componentProvider);
    }
}
