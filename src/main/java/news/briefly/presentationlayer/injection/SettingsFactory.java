/*
 * Builds a PortalRequest by passing a CategoryRepository and the subscribe and observe Schedulers,
 * each read from its own Provider, to PresenterModule.newSyncTask. The module and the providers
 * are set at construction. Every get() reads the providers again and calls the module anew, so no
 * built instance is kept here.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.CategoryRepository;
import news.briefly.business.presenter.sync.PortalRequest;
import rx.Scheduler;

public final class SettingsFactory implements Factory<PortalRequest> {
    private final PresenterModule module;
    private final Provider<CategoryRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * These are Java asserts, run only with assertions enabled. Otherwise a null is stored and
     * fails with NullPointerException on the first get().
     */
    public SettingsFactory(PresenterModule module, Provider<CategoryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() delegates to provideSettings, so both entry points apply the same null check.
     */
    @Override
    public PortalRequest get() {
        return provideSettings();
    }

    /**
     * The providers are read in argument order: repository, subscribe, observe.
     */
    public PortalRequest provideSettings() {
        // Subscribe and observe schedulers share type Scheduler, so their order is not checked by
        // the compiler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newSyncTask(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the argument order unchanged.
     */
    public static Factory<PortalRequest> create(PresenterModule module, Provider<CategoryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new SettingsFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
