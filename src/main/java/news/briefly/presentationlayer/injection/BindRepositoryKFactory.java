/*
 * Supplies the business-layer CategoryRepository by taking the data-layer class of the same simple
 * name from its provider and returning it unchanged through DomainBindingModule.bindRepositoryK.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.business.model.CategoryRepository;

import static dagger.internal.Preconditions.checkNotNull;

public final class BindRepositoryKFactory implements Factory<CategoryRepository> {
    private final DomainBindingModule module;

    /**
     * Fully qualified because the imported CategoryRepository is the business interface, and the
     * data-layer type shares its simple name.
     */
    private final Provider<news.briefly.datalayer.repository.CategoryRepository> source;

    public BindRepositoryKFactory(
            DomainBindingModule module, Provider<news.briefly.datalayer.repository.CategoryRepository> source) {
        assert module != null;
        this.module = module;
        assert source != null;
        this.source = source;
    }

    @Override
    public CategoryRepository get() {
        return provideInstance();
    }

    public CategoryRepository provideInstance() {
        // bindRepositoryK returns its argument, so this only checks the provider's result for null
        // before handing it out.
        return checkNotNull(module.bindRepositoryK(source.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CategoryRepository> create(
            DomainBindingModule module, Provider<news.briefly.datalayer.repository.CategoryRepository> source) {
        return new BindRepositoryKFactory(module, source);
    }
}
