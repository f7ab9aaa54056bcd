/*
 * Yields a PartialIdUseCase by handing a DeletedPostRepository and the subscribe and observe
 * Schedulers, each taken from its Provider, to PresenterModule.newHomePresenter. The factory holds
 * only the module and the three providers. Each get() reads the providers again and calls the
 * module anew.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.DeletedPostRepository;
import news.briefly.business.presenter.home.PartialIdUseCase;
import rx.Scheduler;

public final class SearchFactory implements Factory<PartialIdUseCase> {
    private final PresenterModule module;
    private final Provider<DeletedPostRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * The asserts check for null only when assertions are enabled. Without them a null is accepted
     * and fails with NullPointerException inside provideSearch.
     */
    public SearchFactory(PresenterModule module, Provider<DeletedPostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() forwards to provideSearch, so Factory callers and direct callers share one path.
     */
    @Override
    public PartialIdUseCase get() {
        return provideSearch();
    }

    /**
     * The providers are read left to right: DeletedPostRepository, subscribe, observe.
     */
    public PartialIdUseCase provideSearch() {
        // Subscribe and observe schedulers share type Scheduler, so their order is not checked by
        // the compiler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newHomePresenter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the same four arguments in the same order.
     */
    public static Factory<PartialIdUseCase> create(PresenterModule module, Provider<DeletedPostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new SearchFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
