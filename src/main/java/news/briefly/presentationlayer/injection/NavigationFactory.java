/*
 * Supplies a SimpleUseCase by passing a PostQueryRepository and the subscribe and observe
 * Schedulers, each taken from its Provider, to PresenterModule.newHomeNavigator. The factory keeps
 * only the module and the three providers. Each get() reads the providers again and calls the
 * module anew.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.presenter.home.SimpleUseCase;
import rx.Scheduler;

public final class NavigationFactory implements Factory<SimpleUseCase> {
    private final PresenterModule module;
    private final Provider<PostQueryRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * The asserts run only when assertions are enabled. Otherwise a null module or provider is
     * stored and fails with NullPointerException on the first get().
     */
    public NavigationFactory(PresenterModule module, Provider<PostQueryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert subscribeScheduler != null;
        this.subscribeScheduler = subscribeScheduler;
        assert observeScheduler != null;
        this.observeScheduler = observeScheduler;
    }

    /**
     * get() and provideNavigation share one path, so both entry points apply the same null check.
     */
    @Override
    public SimpleUseCase get() {
        return provideNavigation();
    }

    /**
     * The providers are read in argument order: repository, subscribe, observe.
     */
    public SimpleUseCase provideNavigation() {
        // Subscribe and observe schedulers share type Scheduler, so their order is not checked by
        // the compiler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newHomeNavigator(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the same four arguments in the same order.
     */
    public static Factory<SimpleUseCase> create(PresenterModule module, Provider<PostQueryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new NavigationFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
