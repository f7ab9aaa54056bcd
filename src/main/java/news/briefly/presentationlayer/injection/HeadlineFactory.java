/*
 * Builds a CategoryPostsUseCase by giving a CategoryPostRepository and the subscribe and observe
 * Schedulers, each read from its own Provider, to PresenterModule.newHomeFeedPresenter. The module
 * and the providers are fixed when the factory is made. Each get() reads the providers and calls
 * the module again, so this class holds no built instance.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.CategoryPostRepository;
import news.briefly.business.presenter.home.CategoryPostsUseCase;
import rx.Scheduler;

public final class HeadlineFactory implements Factory<CategoryPostsUseCase> {
    private final PresenterModule module;
    private final Provider<CategoryPostRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * These are Java asserts, checked only when assertions are enabled. Without them a null is
     * kept and fails with NullPointerException in provideHeadline.
     */
    public HeadlineFactory(PresenterModule module, Provider<CategoryPostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() forwards to provideHeadline, so both entry points run the same null check on the
     * module result.
     */
    @Override
    public CategoryPostsUseCase get() {
        return provideHeadline();
    }

    public CategoryPostsUseCase provideHeadline() {
        // CategoryPostRepository comes first, then the subscribe and observe schedulers. Both
        // schedulers are Scheduler, so a swap still compiles. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.newHomeFeedPresenter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the argument order unchanged.
     */
    public static Factory<CategoryPostsUseCase> create(PresenterModule module, Provider<CategoryPostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new HeadlineFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
