/*
 * Supplies the AuthorizationRepository binding by taking an AuthorizationRepositoryImpl from its
 * provider and passing it through DomainBindingModule.bindRepositoryA, which returns the same
 * object under the interface type.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.repository.AuthorizationRepositoryImpl;
import news.briefly.business.model.AuthorizationRepository;

import static dagger.internal.Preconditions.checkNotNull;

public final class BindRepositoryAFactory implements Factory<AuthorizationRepository> {
    private final DomainBindingModule module;

    private final Provider<AuthorizationRepositoryImpl> source;

    public BindRepositoryAFactory(
            DomainBindingModule module, Provider<AuthorizationRepositoryImpl> source) {
        assert module != null;
        this.module = module;
        assert source != null;
        this.source = source;
    }

    @Override
    public AuthorizationRepository get() {
        return provideInstance();
    }

    public AuthorizationRepository provideInstance() {
        // The module method returns its argument, so a NullPointerException here means the
        // provider itself produced null.
        return checkNotNull(module.bindRepositoryA(source.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthorizationRepository> create(
            DomainBindingModule module, Provider<AuthorizationRepositoryImpl> source) {
        // Static entry point equivalent to calling the constructor with the same module and
        // provider.
        return new BindRepositoryAFactory(module, source);
    }
}
