/*
 * Yields the SeriesRepository binding by passing a SeriesRepositoryImpl from its provider to
 * DomainBindingModule.provideSeriesRepository; ProvideHomeScreenPresenterFactory and
 * ProvideSyncHomePresenterFactory both take a Provider of SeriesRepository.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.repository.SeriesRepositoryImpl;
import news.briefly.business.model.SeriesRepository;

public final class ProvideStorylineFactory implements Factory<SeriesRepository> {
  private final DomainBindingModule module;

  private final Provider<SeriesRepositoryImpl> repositoryProvider;

  /**
   * Assertions on the arguments apply only when Java assertions are turned on.
   */
  public ProvideStorylineFactory(DomainBindingModule module, Provider<SeriesRepositoryImpl> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeriesRepository get() {  
    // Each call resolves the provider afresh and rejects a null module result with a
    // NullPointerException.
    return checkNotNull(
        module.provideSeriesRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesRepository> create(DomainBindingModule module, Provider<SeriesRepositoryImpl> repositoryProvider) {  
    return new ProvideStorylineFactory(module, repositoryProvider);
  }
}
