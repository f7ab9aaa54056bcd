/*
 * Makes a UserRequest by passing a UserRepository and the subscribe and observe Schedulers, each
 * read from its Provider, to PresenterModule.newSettingsRouter. Every get() reads the three
 * providers again and calls the module anew, and the factory keeps no result.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.UserRepository;
import news.briefly.business.presenter.settings.UserRequest;
import rx.Scheduler;

public final class TopicFactory implements Factory<UserRequest> {
    private final PresenterModule module;
    private final Provider<UserRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * The asserts run only with assertions enabled. Otherwise a null is stored and fails with
     * NullPointerException when provideTopic first uses it.
     */
    public TopicFactory(PresenterModule module, Provider<UserRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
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
     * get() delegates to provideTopic, so Factory callers and direct callers share one path and
     * one null check.
     */
    @Override
    public UserRequest get() {
        return provideTopic();
    }

    public UserRequest provideTopic() {
        // The UserRepository comes first, then the subscribe and observe schedulers, which share
        // type Scheduler. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.newSettingsRouter(sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor, with the arguments passed on in the same order.
     */
    public static Factory<UserRequest> create(PresenterModule module, Provider<UserRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new TopicFactory(module, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
