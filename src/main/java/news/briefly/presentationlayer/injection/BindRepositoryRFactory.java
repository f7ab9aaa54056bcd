/*
 * Supplies the business-layer ConfigRepository by fetching the data-layer ConfigRepository from
 * its provider and passing it through DomainBindingModule.bindRepositoryR, which returns it as is.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.business.model.ConfigRepository;

import static dagger.internal.Preconditions.checkNotNull;

public final class BindRepositoryRFactory implements Factory<ConfigRepository> {
    private final DomainBindingModule module;

    /**
     * Written fully qualified because the simple name ConfigRepository already refers to the
     * imported business interface.
     */
    private final Provider<news.briefly.datalayer.repository.ConfigRepository> source;

    public BindRepositoryRFactory(
            DomainBindingModule module, Provider<news.briefly.datalayer.repository.ConfigRepository> source) {
        assert module != null;
        this.module = module;
        assert source != null;
        this.source = source;
    }

    @Override
    public ConfigRepository get() {
        return provideInstance();
    }

    public ConfigRepository provideInstance() {
        // Each call queries the provider again; a null result throws NullPointerException with the
        // message below.
        return checkNotNull(module.bindRepositoryR(source.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigRepository> create(
            DomainBindingModule module, Provider<news.briefly.datalayer.repository.ConfigRepository> source) {
        return new BindRepositoryRFactory(module, source);
    }
}
