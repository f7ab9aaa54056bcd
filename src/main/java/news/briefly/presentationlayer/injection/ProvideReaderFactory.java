/*
 * Converts the data-layer UserRepository from its provider into the business.model UserRepository
 * binding via DomainBindingModule.provideUserRepository.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.business.model.UserRepository;

public final class ProvideReaderFactory implements Factory<UserRepository> {
  private final DomainBindingModule module;

  /**
   * Written fully qualified since the imported business.model UserRepository shares its simple
   * name.
   */
  private final Provider<news.briefly.datalayer.repository.UserRepository> repositoryProvider;

  public ProvideReaderFactory(DomainBindingModule module, Provider<news.briefly.datalayer.repository.UserRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {  
    // The provider is queried on every call; a null return from the module throws
    // NullPointerException with the message below.
    return checkNotNull(
        module.provideUserRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(DomainBindingModule module, Provider<news.briefly.datalayer.repository.UserRepository> repositoryProvider) {  
    return new ProvideReaderFactory(module, repositoryProvider);
  }
}
