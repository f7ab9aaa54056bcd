/*
 * Produces a BookmarkListRequest by calling PresenterModule.newReaderPresenter with a
 * PostRepository and the subscribe and observe Schedulers, each taken from its own Provider. The
 * module and the three providers are fixed at construction. Every get() reads the providers again
 * and calls the module anew, so this class holds no instance of its own.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.PostRepository;
import news.briefly.business.presenter.reader.BookmarkListRequest;
import rx.Scheduler;

public final class BookmarkFactory implements Factory<BookmarkListRequest> {
    private final PresenterModule module;
    private final Provider<PostRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * Java asserts run only when assertions are enabled. Without them a null is stored and later
     * shows up as NullPointerException inside provideBookmark.
     */
    public BookmarkFactory(PresenterModule module, Provider<PostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() and provideBookmark share one path, so the Factory contract and direct callers get the
     * same checks.
     */
    @Override
    public BookmarkListRequest get() {
        return provideBookmark();
    }

    public BookmarkListRequest provideBookmark() {
        // Both scheduler providers have type Scheduler, so swapping them still compiles. Subscribe
        // goes before observe. A null presenter throws NullPointerException.
        return Preconditions.checkNotNull(module.newReaderPresenter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the arguments kept in the same order.
     */
    public static Factory<BookmarkListRequest> create(PresenterModule module, Provider<PostRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new BookmarkFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
