/*
 * Builds an AuthorizedUserRequest by handing a UserRepository, an AuthorizationRepository and two
 * schedulers to PresenterModule.newSettingsPresenter, each taken from its own provider. The module
 * and providers are fixed at construction. Every get() queries each provider again and asks the
 * module for a result, keeping no instance between calls.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.business.presenter.settings.AuthorizedUserRequest;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.UserRepository;
import rx.Scheduler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * This class implements factory for {@link PresenterModule#newSettingsPresenter(UserRepository, AuthorizationRepository, Scheduler, Scheduler)} method
 * It creates {@link AuthorizedUserRequest} passing
 * {@link UserRepository} into first parameter,
 * {@link AuthorizationRepository} into second parameter,
 * {@link Scheduler} into third parameter and {@link Scheduler} into fourth parameter
 */
public final class ArticleRepositoryFactory implements Factory<AuthorizedUserRequest> {
    private final PresenterModule module;

    private final Provider<UserRepository> localStore;

    private final Provider<AuthorizationRepository> cacheStore;

    /**
     * Both scheduler providers share the type Scheduler, so only their position in the call
     * separates the io one from the main one.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    public ArticleRepositoryFactory(
            PresenterModule module,
            Provider<UserRepository> localStore,
            Provider<AuthorizationRepository> cacheStore,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        // Java assert checks run only with assertions enabled; otherwise a null provider is stored
        // and fails at the first get().
        assert module != null;
        this.module = module;
        assert localStore != null;
        this.localStore = localStore;
        assert cacheStore != null;
        this.cacheStore = cacheStore;
        assert ioScheduler != null;
        this.ioScheduler = ioScheduler;
        assert mainScheduler != null;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public AuthorizedUserRequest get() {
        return provideInstance();
    }

    public AuthorizedUserRequest provideInstance() {
        // Arguments are evaluated left to right, so the providers are queried in field order; a
        // null from the module throws NullPointerException with the message below.
        return checkNotNull(
                module.newSettingsPresenter(localStore.get(), cacheStore.get(), ioScheduler.get(), mainScheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthorizedUserRequest> create(
            PresenterModule module,
            Provider<UserRepository> localStore,
            Provider<AuthorizationRepository> cacheStore,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        return new ArticleRepositoryFactory(module, localStore, cacheStore, ioScheduler, mainScheduler);
    }
}
