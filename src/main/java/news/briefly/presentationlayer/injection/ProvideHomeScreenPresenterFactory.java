/*
 * Supplies SeriesPostsUseCase, the object with the most dependencies among these factories: two
 * schedulers, category, series and post query repositories, and a PostAlarmScheduler. get()
 * resolves all six providers and passes them to PresenterModule.newHomeScreenPresenter, whose
 * parameter order the fields and create() follow. Nothing is cached, so each call yields a new use
 * case.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.business.presenter.home.SeriesPostsUseCase;
import news.briefly.business.model.CategoryRepository;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.model.SeriesRepository;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;
import rx.Scheduler;

public final class ProvideHomeScreenPresenterFactory implements Factory<SeriesPostsUseCase> {
  private final PresenterModule module;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> mainScheduler;

  /**
   * Supplies the CategoryRepository; together with storylineProvider and articleProvider below it
   * yields the three repositories in the order newHomeScreenPresenter takes them.
   */
  private final Provider<CategoryRepository> topicProvider;

  private final Provider<SeriesRepository> storylineProvider;

  private final Provider<PostQueryRepository> articleProvider;

  private final Provider<PostAlarmScheduler> additionalProvider;

  /**
   * Constructor asserts only fire with Java assertions enabled; with them off, a null provider is
   * stored and surfaces as a NullPointerException inside get().
   */
  public ProvideHomeScreenPresenterFactory(
      PresenterModule module,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<CategoryRepository> topicProvider,
      Provider<SeriesRepository> storylineProvider,
      Provider<PostQueryRepository> articleProvider,
      Provider<PostAlarmScheduler> additionalProvider) {  
    assert module != null;
    this.module = module;
    assert ioScheduler != null;
    this.ioScheduler = ioScheduler;
    assert mainScheduler != null;
    this.mainScheduler = mainScheduler;
    assert topicProvider != null;
    this.topicProvider = topicProvider;
    assert storylineProvider != null;
    this.storylineProvider = storylineProvider;
    assert articleProvider != null;
    this.articleProvider = articleProvider;
    assert additionalProvider != null;
    this.additionalProvider = additionalProvider;
  }

  @Override
  public SeriesPostsUseCase get() {  
    // Java evaluates the six provider calls left to right, so the schedulers are resolved before
    // the repositories and the PostAlarmScheduler; a null from the module throws
    // NullPointerException with the message below.
    return checkNotNull(
        module.newHomeScreenPresenter(
            ioScheduler.get(),
            mainScheduler.get(),
            topicProvider.get(),
            storylineProvider.get(),
            articleProvider.get(),
            additionalProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesPostsUseCase> create(
      PresenterModule module,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      Provider<CategoryRepository> topicProvider,
      Provider<SeriesRepository> storylineProvider,
      Provider<PostQueryRepository> articleProvider,
      Provider<PostAlarmScheduler> additionalProvider) {  
    return new ProvideHomeScreenPresenterFactory(
        module,
        ioScheduler,
        mainScheduler,
        topicProvider,
        storylineProvider,
        articleProvider,
        additionalProvider);
  }
}
