/*
 * Supplies a ContentRequest by handing a ConfigRepository and the subscribe and observe
 * Schedulers, each taken from its Provider, to PresenterModule.newSessionPresenter. The factory
 * keeps only the module and the providers. Each get() reads all three providers again and calls
 * the module anew, so it caches no result.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.ConfigRepository;
import news.briefly.business.presenter.ContentRequest;
import rx.Scheduler;

public final class SourceListFactory implements Factory<ContentRequest> {
    private final PresenterModule module;
    private final Provider<ConfigRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * Java asserts run only when assertions are enabled. Without them a null module or provider is
     * stored and fails with NullPointerException in provideSourceList.
     */
    public SourceListFactory(PresenterModule module, Provider<ConfigRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() forwards to provideSourceList, so both entry points share the same null check.
     */
    @Override
    public ContentRequest get() {
        return provideSourceList();
    }

    /**
     * The providers are read left to right: ConfigRepository, subscribe, observe.
     */
    public ContentRequest provideSourceList() {
        // Subscribe and observe schedulers share type Scheduler, so their order is not checked by
        // the compiler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newSessionPresenter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the arguments kept in the same order.
     */
    public static Factory<ContentRequest> create(PresenterModule module, Provider<ConfigRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new SourceListFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
