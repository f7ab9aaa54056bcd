/*
 * Yields a VideoRequest by handing a MediaRepository and the subscribe and observe Schedulers,
 * each taken from its Provider, to PresenterModule.newViewPresenter. Every get() reads the three
 * providers again and calls the module anew, and the factory keeps no result.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.presenter.VideoRequest;
import news.briefly.datalayer.repository.MediaRepository;
import rx.Scheduler;

public final class FeedFactory implements Factory<VideoRequest> {
    private final PresenterModule module;
    private final Provider<MediaRepository> storeProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * Asserts run only with assertions enabled. Otherwise a null is stored and fails with
     * NullPointerException when provideFeed first uses it.
     */
    public FeedFactory(PresenterModule module, Provider<MediaRepository> storeProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() delegates to provideFeed, so Factory callers and direct callers share one path and one
     * null check.
     */
    @Override
    public VideoRequest get() {
        return provideFeed();
    }

    public VideoRequest provideFeed() {
        // The MediaRepository comes first, then the subscribe and observe schedulers, which share
        // type Scheduler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newViewPresenter(storeProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the arguments passed on in the same order.
     */
    public static Factory<VideoRequest> create(PresenterModule module, Provider<MediaRepository> storeProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new FeedFactory(module, storeProvider, subscribeScheduler, observeScheduler);
    }
}
