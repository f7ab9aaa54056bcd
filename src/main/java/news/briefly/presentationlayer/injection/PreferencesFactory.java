/*
 * Produces a PostByIdUseCase by giving a CommentRepository and the subscribe and observe
 * Schedulers, each read from its Provider, to PresenterModule.newFeedPresenter. The module and the
 * providers are set once at construction. Every get() reads the providers again and calls the
 * module anew, so no instance is kept between calls.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.presenter.feed.PostByIdUseCase;
import news.briefly.datalayer.repository.CommentRepository;
import rx.Scheduler;

public final class PreferencesFactory implements Factory<PostByIdUseCase> {
    private final PresenterModule module;
    private final Provider<CommentRepository> storeProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * Java asserts check for null only with assertions enabled. Without them a null is accepted
     * and fails with NullPointerException inside providePreferences.
     */
    public PreferencesFactory(PresenterModule module, Provider<CommentRepository> storeProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() forwards to providePreferences, so Factory callers and direct callers go through the
     * same null check.
     */
    @Override
    public PostByIdUseCase get() {
        return providePreferences();
    }

    public PostByIdUseCase providePreferences() {
        // The CommentRepository comes first, then the subscribe and observe schedulers, which
        // share type Scheduler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newFeedPresenter(storeProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the argument order kept.
     */
    public static Factory<PostByIdUseCase> create(PresenterModule module, Provider<CommentRepository> storeProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new PreferencesFactory(module, storeProvider, subscribeScheduler, observeScheduler);
    }
}
