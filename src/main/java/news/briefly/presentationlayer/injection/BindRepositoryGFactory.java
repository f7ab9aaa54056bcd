/*
 * Exposes a BookmarkRepository as the PostRepository binding: get() fetches the BookmarkRepository
 * from its provider and returns it through DomainBindingModule.bindRepositoryG, which hands back
 * the same object.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.repository.BookmarkRepository;
import news.briefly.business.model.PostRepository;

import static dagger.internal.Preconditions.checkNotNull;

public final class BindRepositoryGFactory implements Factory<PostRepository> {
    private final DomainBindingModule module;

    /**
     * Whatever this provider returns becomes the PostRepository seen by callers; no wrapper is
     * added.
     */
    private final Provider<BookmarkRepository> source;

    public BindRepositoryGFactory(DomainBindingModule module, Provider<BookmarkRepository> source) {
        assert module != null;
        this.module = module;
        assert source != null;
        this.source = source;
    }

    @Override
    public PostRepository get() {
        return provideInstance();
    }

    public PostRepository provideInstance() {
        // A null from the provider is caught here and raised as a NullPointerException with the
        // message below.
        return checkNotNull(module.bindRepositoryG(source.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostRepository> create(
            DomainBindingModule module, Provider<BookmarkRepository> source) {
        return new BindRepositoryGFactory(module, source);
    }
}
