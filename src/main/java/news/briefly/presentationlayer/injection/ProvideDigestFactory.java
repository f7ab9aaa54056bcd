/*
 * Turns the data-layer UserPropertyRepository from its provider into the business.model
 * UserPropertyRepository binding by calling DomainBindingModule.provideUserPropertyRepository on
 * each get().
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.business.model.UserPropertyRepository;

public final class ProvideDigestFactory implements Factory<UserPropertyRepository> {
  private final DomainBindingModule module;

  /**
   * Fully qualified because the business.model class imported above has the same simple name.
   */
  private final Provider<news.briefly.datalayer.repository.UserPropertyRepository> repositoryProvider;

  public ProvideDigestFactory(
      DomainBindingModule module,
      Provider<news.briefly.datalayer.repository.UserPropertyRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPropertyRepository get() {  
    // The provider is resolved anew on every call, and a null result from the module becomes a
    // NullPointerException with this message.
    return checkNotNull(
        module.provideUserPropertyRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPropertyRepository> create(
      DomainBindingModule module,
      Provider<news.briefly.datalayer.repository.UserPropertyRepository> repositoryProvider) {  
    return new ProvideDigestFactory(module, repositoryProvider);
  }
}
