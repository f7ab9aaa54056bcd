/*
 * Produces a CommentUseCase by passing a data-layer CommentRepository and two schedulers, each
 * read from a provider, to PresenterModule.newFeedView. Unlike the neighbouring factories, its
 * build method is named providePresenter, and get() simply forwards to it. No result is stored, so
 * each get() asks the module again.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.repository.CommentRepository;
import news.briefly.business.presenter.feed.CommentUseCase;
import rx.Scheduler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * This class implements factory for {@link PresenterModule#newFeedView(CommentRepository, Scheduler, Scheduler)} method
 * It creates {@link CommentUseCase} passing
 * {@link CommentRepository} into first parameter,
 * {@link Scheduler} into second parameter and
 * {@link Scheduler} into third parameter
 */
public final class FeedPresenterFactory implements Factory<CommentUseCase> {
    private final PresenterModule module;

    private final Provider<CommentRepository> repository;

    /**
     * The io and main scheduler providers share a type; only their order in the constructor
     * decides which parameter each fills.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    public FeedPresenterFactory(
            PresenterModule module,
            Provider<CommentRepository> repository,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        // Enforced only with assertions enabled; otherwise a null provider fails at the first
        // get().
        assert module != null;
        this.module = module;
        assert repository != null;
        this.repository = repository;
        assert ioScheduler != null;
        this.ioScheduler = ioScheduler;
        assert mainScheduler != null;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public CommentUseCase get() {
        return providePresenter();
    }

    public CommentUseCase providePresenter() {
        // The providers are queried left to right in argument order; a null from newFeedView
        // becomes a NullPointerException with the message below.
        return checkNotNull(
                module.newFeedView(repository.get(), ioScheduler.get(), mainScheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommentUseCase> create(
            PresenterModule module,
            Provider<CommentRepository> repository,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        return new FeedPresenterFactory(module, repository, ioScheduler, mainScheduler);
    }
}
