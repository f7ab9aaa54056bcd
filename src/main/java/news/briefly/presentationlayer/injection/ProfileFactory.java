/*
 * Makes an AuthorizationCallRequest by handing an AuthorizationRepository and the subscribe and
 * observe Schedulers, each taken from its Provider, to PresenterModule.newSearchView. The factory
 * stores only the module and the providers. Each get() reads all three providers again and calls
 * the module anew, so no result is kept here.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.presenter.search.AuthorizationCallRequest;
import rx.Scheduler;

public final class ProfileFactory implements Factory<AuthorizationCallRequest> {
    private final PresenterModule module;
    private final Provider<AuthorizationRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * The asserts run only when assertions are enabled. Without them a null module or provider is
     * stored silently and fails with NullPointerException on the first get().
     */
    public ProfileFactory(PresenterModule module, Provider<AuthorizationRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() delegates to provideProfile, so both entry points share one path and one null check.
     */
    @Override
    public AuthorizationCallRequest get() {
        return provideProfile();
    }

    public AuthorizationCallRequest provideProfile() {
        // The AuthorizationRepository comes first, then the subscribe and observe schedulers,
        // which share type Scheduler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newSearchView(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, taking the same arguments in the same order.
     */
    public static Factory<AuthorizationCallRequest> create(PresenterModule module, Provider<AuthorizationRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new ProfileFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
