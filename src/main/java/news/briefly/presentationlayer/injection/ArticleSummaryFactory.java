/*
 * Supplies an AuthorizationRequest by passing an AuthorizationRepository and the subscribe and
 * observe Schedulers, each read from its Provider, to PresenterModule.newSearchPresenter. Every
 * get() reads all three providers again and calls the module anew, and no result is kept here.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.presenter.search.AuthorizationRequest;
import rx.Scheduler;

public final class ArticleSummaryFactory implements Factory<AuthorizationRequest> {
    private final PresenterModule module;
    private final Provider<AuthorizationRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * The asserts run only with assertions enabled. Otherwise a null module or provider is kept
     * and fails with NullPointerException when get() uses it.
     */
    public ArticleSummaryFactory(PresenterModule module, Provider<AuthorizationRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert subscribeScheduler != null;
        this.subscribeScheduler = subscribeScheduler;
        assert observeScheduler != null;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public AuthorizationRequest get() {
        return provideArticleSummary();
    }

    /**
     * The providers are read left to right: repository, then subscribe, then observe. Both
     * schedulers are of type Scheduler, so a swap would still compile. A null result from the
     * module throws NullPointerException.
     */
    public AuthorizationRequest provideArticleSummary() {
        return Preconditions.checkNotNull(module.newSearchPresenter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor with these arguments in this order.
     */
    public static Factory<AuthorizationRequest> create(PresenterModule module, Provider<AuthorizationRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new ArticleSummaryFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
