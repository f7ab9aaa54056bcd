/*
 * Makes a BookmarkRemoveRequest by passing a PostRepository and the subscribe and observe
 * Schedulers, each read from its Provider, to PresenterModule.newReaderRouter. The factory stores
 * only the module and the providers. Each get() reads the providers again and calls the module
 * again, so it keeps no result between calls.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.PostRepository;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import rx.Scheduler;

public final class CategoryFactory implements Factory<BookmarkRemoveRequest> {
    private final PresenterModule module;
    private final Provider<PostRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * The null checks are Java asserts and run only with assertions enabled. Without them a null
     * module or provider is accepted here and fails with NullPointerException inside
     * provideCategory.
     */
    public CategoryFactory(PresenterModule module, Provider<PostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
    public BookmarkRemoveRequest get() {
        return provideCategory();
    }

    /**
     * The providers are read left to right: PostRepository, then subscribe, then observe.
     */
    public BookmarkRemoveRequest provideCategory() {
        // Subscribe and observe schedulers share type Scheduler, so their order is not checked by
        // the compiler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newReaderRouter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, taking the same four arguments in the same order.
     */
    public static Factory<BookmarkRemoveRequest> create(PresenterModule module, Provider<PostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new CategoryFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
