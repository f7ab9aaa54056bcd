/*
 * Supplies the PostQueryRepository binding: get() takes a PostRepositoryImpl from
 * repositoryProvider and hands it to DomainBindingModule.providePostQueryRepository, returning
 * whatever that method produces.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.repository.PostRepositoryImpl;
import news.briefly.business.model.PostQueryRepository;

public final class ProvideArticleFactory implements Factory<PostQueryRepository> {
  private final DomainBindingModule module;

  private final Provider<PostRepositoryImpl> repositoryProvider;

  /**
   * These asserts run only when Java assertions are enabled; otherwise a null argument is stored
   * and fails on the first get().
   */
  public ProvideArticleFactory(DomainBindingModule module, Provider<PostRepositoryImpl> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostQueryRepository get() {  
    // Throws NullPointerException with this message if the module method returns null.
    return checkNotNull(
        module.providePostQueryRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostQueryRepository> create(DomainBindingModule module, Provider<PostRepositoryImpl> repositoryProvider) {  
    return new ProvideArticleFactory(module, repositoryProvider);
  }
}
