/*
 * Supplies CategoryEntityUseCase by resolving a PostQueryRepository and two schedulers from its
 * providers and passing them to PresenterModule.newHomeObserver. No instance is kept, so each
 * get() builds a new use case with whatever the providers return at that time.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.business.presenter.home.CategoryEntityUseCase;
import news.briefly.business.model.PostQueryRepository;
import rx.Scheduler;

public final class ProvideHomeObserverFactory implements Factory<CategoryEntityUseCase> {
  private final PresenterModule module;

  private final Provider<PostQueryRepository> articleProvider;

  /**
   * ioScheduler and mainScheduler share one type, so swapping them in create() or the constructor
   * compiles without complaint.
   */
  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> mainScheduler;

  public ProvideHomeObserverFactory(
      PresenterModule module,
      Provider<PostQueryRepository> articleProvider,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {  
    assert module != null;
    this.module = module;
    assert articleProvider != null;
    this.articleProvider = articleProvider;
    assert ioScheduler != null;
    this.ioScheduler = ioScheduler;
    assert mainScheduler != null;
    this.mainScheduler = mainScheduler;
  }

  @Override
  public CategoryEntityUseCase get() {  
    // Arguments are resolved left to right, matching newHomeObserver's parameter order; a null
    // result raises NullPointerException with the given message.
    return checkNotNull(
        module.newHomeObserver(
            articleProvider.get(),
            ioScheduler.get(),
            mainScheduler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryEntityUseCase> create(
      PresenterModule module,
      Provider<PostQueryRepository> articleProvider,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {  
    return new ProvideHomeObserverFactory(module, articleProvider, ioScheduler, mainScheduler);
  }
}
