/*
 * Builds a SeriesCategoryUseCase by passing a PostQueryRepository, the subscribe and observe
 * Schedulers and a SeriesPostsUseCase, each read from its own Provider, to
 * PresenterModule.newHomeRouter. Unlike the three-input factories, it also needs another use case
 * as a dependency. Every get() reads all four providers and calls the module again, so each call
 * also asks helperProvider for a SeriesPostsUseCase.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.presenter.home.SeriesCategoryUseCase;
import news.briefly.business.presenter.home.SeriesPostsUseCase;
import rx.Scheduler;

public final class ReadStateCoordinatorFactory implements Factory<SeriesCategoryUseCase> {
    private final PresenterModule module;
    private final Provider<PostQueryRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;
    /**
     * Supplies the SeriesPostsUseCase, which is the last argument to newHomeRouter.
     */
    private final Provider<SeriesPostsUseCase> helperProvider;

    /**
     * The null checks are Java asserts, run only with assertions enabled. Otherwise a null
     * provider is stored and fails with NullPointerException inside provideReadStateCoordinator.
     */
    public ReadStateCoordinatorFactory(PresenterModule module, Provider<PostQueryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<SeriesPostsUseCase> helperProvider) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert subscribeScheduler != null;
        this.subscribeScheduler = subscribeScheduler;
        assert observeScheduler != null;
        this.observeScheduler = observeScheduler;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public SeriesCategoryUseCase get() {
        return provideReadStateCoordinator();
    }

    /**
     * The arguments are evaluated left to right: repository, subscribe, observe, then the helper.
     * The two Scheduler providers share a type, so a swap still compiles. A null module result
     * throws NullPointerException with the given message.
     */
    public SeriesCategoryUseCase provideReadStateCoordinator() {
        return Preconditions.checkNotNull(module.newHomeRouter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get(), helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor. helperProvider stays last, matching the module call.
     */
    public static Factory<SeriesCategoryUseCase> create(PresenterModule module, Provider<PostQueryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<SeriesPostsUseCase> helperProvider) {
        return new ReadStateCoordinatorFactory(module, sourceProvider, subscribeScheduler, observeScheduler, helperProvider);
    }
}
