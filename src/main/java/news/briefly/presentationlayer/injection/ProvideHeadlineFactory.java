/*
 * Builds the CategoryPostRepository binding from the data-layer PostRepository by way of
 * DomainBindingModule.provideCategoryPostRepository, once per get().
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.repository.PostRepository;
import news.briefly.business.model.CategoryPostRepository;

public final class ProvideHeadlineFactory implements Factory<CategoryPostRepository> {
  private final DomainBindingModule module;

  /**
   * Data-layer PostRepository, a different class from the business.model PostRepository that
   * ProvideReaderViewFactory takes.
   */
  private final Provider<PostRepository> repositoryProvider;

  public ProvideHeadlineFactory(DomainBindingModule module, Provider<PostRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryPostRepository get() {  
    // Resolves the provider on every call and throws NullPointerException with the message below
    // when the module yields null.
    return checkNotNull(
        module.provideCategoryPostRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryPostRepository> create(DomainBindingModule module, Provider<PostRepository> repositoryProvider) {  
    return new ProvideHeadlineFactory(module, repositoryProvider);
  }
}
