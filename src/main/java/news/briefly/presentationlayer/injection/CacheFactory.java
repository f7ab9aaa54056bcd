/*
 * Yields a LikeRequest by giving a SessionRepository and the subscribe and observe Schedulers,
 * each read from its Provider, to PresenterModule.newContentPresenter. Nothing is cached: each
 * get() reads all three providers and calls the module again.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.presenter.LikeRequest;
import news.briefly.datalayer.repository.SessionRepository;
import rx.Scheduler;

public final class CacheFactory implements Factory<LikeRequest> {
    private final PresenterModule module;
    private final Provider<SessionRepository> storeProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * These asserts check for null only when assertions are enabled. Otherwise a null is stored
     * and fails with NullPointerException on the first get().
     */
    public CacheFactory(PresenterModule module, Provider<SessionRepository> storeProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        assert module != null;
        this.module = module;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert subscribeScheduler != null;
        this.subscribeScheduler = subscribeScheduler;
        assert observeScheduler != null;
        this.observeScheduler = observeScheduler;
    }

    /**
     * get() forwards to provideCache, so both entry points pass through the same null check on the
     * module result.
     */
    @Override
    public LikeRequest get() {
        return provideCache();
    }

    /**
     * The providers are read in argument order: store, subscribe, observe.
     */
    public LikeRequest provideCache() {
        // The SessionRepository comes first, then the subscribe and observe schedulers, which
        // share type Scheduler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newContentPresenter(storeProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor. The Scheduler arguments stay in subscribe-then-observe
     * order.
     */
    public static Factory<LikeRequest> create(PresenterModule module, Provider<SessionRepository> storeProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new CacheFactory(module, storeProvider, subscribeScheduler, observeScheduler);
    }
}
