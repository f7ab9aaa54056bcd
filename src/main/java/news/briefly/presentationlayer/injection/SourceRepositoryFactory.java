/*
 * Builds a StatisticRequest by calling PresenterModule.newSyncPresenter with a StatisticRepository
 * and two schedulers read from providers. Construction fixes the module and providers. Every get()
 * goes through provideInstance, which queries each provider again and asks the module for a new
 * result, so nothing is cached.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.repository.StatisticRepository;
import news.briefly.business.presenter.StatisticRequest;
import rx.Scheduler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * This class implements factory for {@link PresenterModule#newSyncPresenter(StatisticRepository, Scheduler, Scheduler)} method
 * It creates {@link StatisticRequest} passing
 * {@link StatisticRepository} into first parameter,
 * {@link Scheduler} into second parameter and {@link Scheduler} into third parameter
 */
public final class SourceRepositoryFactory implements Factory<StatisticRequest> {
    private final PresenterModule module;

    /**
     * Supplies the StatisticRepository passed as the first argument.
     */
    private final Provider<StatisticRepository> remoteApi;

    /**
     * The io and main providers share the Scheduler type; only their constructor position keeps
     * them from being swapped.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    public SourceRepositoryFactory(
            PresenterModule module,
            Provider<StatisticRepository> remoteApi,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        // Checked only with assertions enabled; otherwise a null provider fails at the first
        // get().
        assert module != null;
        this.module = module;
        assert remoteApi != null;
        this.remoteApi = remoteApi;
        assert ioScheduler != null;
        this.ioScheduler = ioScheduler;
        assert mainScheduler != null;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public StatisticRequest get() {
        return provideInstance();
    }

    public StatisticRequest provideInstance() {
        // A null return from newSyncPresenter throws NullPointerException with the message below.
        return checkNotNull(
                module.newSyncPresenter(remoteApi.get(), ioScheduler.get(), mainScheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StatisticRequest> create(
            PresenterModule module,
            Provider<StatisticRepository> remoteApi,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        return new SourceRepositoryFactory(module, remoteApi, ioScheduler, mainScheduler);
    }
}
