/*
 * Builds a UserPropertyRequest by calling PresenterModule.newDigestPresenter with a
 * UserPropertyRepository and two schedulers, each drawn from its own provider at call time. The
 * constructor and create take the same arguments in the same order. get() and provideInstance()
 * produce the same result, and nothing is cached between calls.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.business.presenter.UserPropertyRequest;
import news.briefly.business.model.UserPropertyRepository;
import rx.Scheduler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * This class implements factory for {@link PresenterModule#newDigestPresenter(UserPropertyRepository, Scheduler, Scheduler)} method
 * It creates {@link UserPropertyRequest} passing
 * {@link UserPropertyRepository} into first parameter,
 * {@link Scheduler} into second parameter and {@link Scheduler} into third parameter
 */
public final class ChannelRepositoryFactory implements Factory<UserPropertyRequest> {
    private final PresenterModule module;

    private final Provider<UserPropertyRepository> channelStore;

    /**
     * The two Scheduler providers share a type, so swapping them at construction still compiles
     * but silently swaps the schedulers the module receives.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    public ChannelRepositoryFactory(
            PresenterModule module,
            Provider<UserPropertyRepository> channelStore,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        // These asserts run only with assertions enabled; otherwise a null provider is caught only
        // when get() first uses it.
        assert module != null;
        this.module = module;
        assert channelStore != null;
        this.channelStore = channelStore;
        assert ioScheduler != null;
        this.ioScheduler = ioScheduler;
        assert mainScheduler != null;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public UserPropertyRequest get() {
        return provideInstance();
    }

    public UserPropertyRequest provideInstance() {
        // A null return from newDigestPresenter throws NullPointerException with the message
        // below.
        return checkNotNull(
                module.newDigestPresenter(channelStore.get(), ioScheduler.get(), mainScheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserPropertyRequest> create(
            PresenterModule module,
            Provider<UserPropertyRepository> channelStore,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        return new ChannelRepositoryFactory(module, channelStore, ioScheduler, mainScheduler);
    }
}
