/*
 * Yields the DeletedPostRepository binding by passing a PostDeleteRepositoryImpl from its provider
 * to DomainBindingModule.provideDeletedPostRepository.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.repository.PostDeleteRepositoryImpl;
import news.briefly.business.model.DeletedPostRepository;

public final class ProvideFeedFactory implements Factory<DeletedPostRepository> {
  private final DomainBindingModule module;

  private final Provider<PostDeleteRepositoryImpl> repositoryProvider;

  /**
   * Null arguments are caught here only when Java assertions are enabled; otherwise the failure
   * shows up later in get().
   */
  public ProvideFeedFactory(DomainBindingModule module, Provider<PostDeleteRepositoryImpl> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletedPostRepository get() {  
    // Each call asks the provider again; a null from the module is rejected with a
    // NullPointerException carrying this message.
    return checkNotNull(
        module.provideDeletedPostRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletedPostRepository> create(DomainBindingModule module, Provider<PostDeleteRepositoryImpl> repositoryProvider) {  
    return new ProvideFeedFactory(module, repositoryProvider);
  }
}
