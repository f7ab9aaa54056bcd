/*
 * Supplies DisabledUseCase by resolving a series repository, two schedulers, AppPreferences and a
 * PostAlarmScheduler, then calling PresenterModule.newSyncHomePresenter. The fields, constructor
 * and create() follow that method's parameter order, which PresenterModule then rearranges for the
 * DisabledUseCase constructor. No result is kept, so each get() builds a new use case.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.business.presenter.home.DisabledUseCase;
import news.briefly.business.model.SeriesRepository;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;
import rx.Scheduler;

public final class ProvideSyncHomePresenterFactory implements Factory<DisabledUseCase> {
  private final PresenterModule module;

  private final Provider<SeriesRepository> storylineProvider;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> mainScheduler;

  /**
   * AppPreferences binding, of the type ProvidePreferencesFactory2 produces.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<PostAlarmScheduler> additionalProvider;

  /**
   * With Java assertions off, these null checks are skipped and a null provider fails only when
   * get() dereferences it.
   */
  public ProvideSyncHomePresenterFactory(
      PresenterModule module,
      Provider<SeriesRepository> storylineProvider,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<AppPreferences> preferencesProvider,
      Provider<PostAlarmScheduler> additionalProvider) {  
    assert module != null;
    this.module = module;
    assert storylineProvider != null;
    this.storylineProvider = storylineProvider;
    assert ioScheduler != null;
    this.ioScheduler = ioScheduler;
    assert mainScheduler != null;
    this.mainScheduler = mainScheduler;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert additionalProvider != null;
    this.additionalProvider = additionalProvider;
  }

  @Override
  public DisabledUseCase get() {  
    // Providers are resolved left to right in newSyncHomePresenter's order, series repository
    // first; a null result throws NullPointerException with the message below.
    return checkNotNull(
        module.newSyncHomePresenter(
            storylineProvider.get(),
            ioScheduler.get(),
            mainScheduler.get(),
            preferencesProvider.get(),
            additionalProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the same arguments in the same order.
   */
  public static Factory<DisabledUseCase> create(
      PresenterModule module,
      Provider<SeriesRepository> storylineProvider,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<AppPreferences> preferencesProvider,
      Provider<PostAlarmScheduler> additionalProvider) {  
    return new ProvideSyncHomePresenterFactory(
        module, storylineProvider, ioScheduler, mainScheduler, preferencesProvider, additionalProvider);
  }
}
