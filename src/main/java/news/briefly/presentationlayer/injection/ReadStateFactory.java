/*
 * Supplies a PostCategoryUseCase by handing a PostQueryRepository and the subscribe and observe
 * Schedulers, each taken from its Provider, to PresenterModule.newHomeController. The module and
 * the three providers are fixed at construction. Each get() reads the providers again and calls
 * the module anew, so the factory itself keeps no instance.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.presenter.home.PostCategoryUseCase;
import rx.Scheduler;

public final class ReadStateFactory implements Factory<PostCategoryUseCase> {
    private final PresenterModule module;
    private final Provider<PostQueryRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * Asserts run only when assertions are enabled. Without them a null is kept and fails with
     * NullPointerException in provideReadState.
     */
    public ReadStateFactory(PresenterModule module, Provider<PostQueryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() forwards to provideReadState, so Factory callers and direct callers share the same
     * null check.
     */
    @Override
    public PostCategoryUseCase get() {
        return provideReadState();
    }

    public PostCategoryUseCase provideReadState() {
        // PostQueryRepository comes first, then the subscribe and observe schedulers. Both
        // schedulers are Scheduler, so a swap still compiles. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.newHomeController(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the arguments passed on in the same order.
     */
    public static Factory<PostCategoryUseCase> create(PresenterModule module, Provider<PostQueryRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new ReadStateFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
