/*
 * Builds a TokenUserRequest by handing a UserRepository, an AuthorizationRepository and two
 * Schedulers, each read from its own Provider, to PresenterModule.newSettingsView. The factory
 * keeps no result of its own: every get() reads all four providers again and calls the module
 * anew, so any reuse of instances depends on the providers or the module.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.UserRepository;
import news.briefly.business.presenter.settings.TokenUserRequest;
import rx.Scheduler;

public final class ArticleDetailFactory implements Factory<TokenUserRequest> {
    private final PresenterModule module;
    /**
     * Supplies the UserRepository, which is the first module argument, despite the field's name.
     */
    private final Provider<UserRepository> detailSourceProvider;
    private final Provider<AuthorizationRepository> sourceProvider;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;

    /**
     * These null checks are Java asserts, so they run only when assertions are enabled. Without
     * them a null argument is stored silently and only fails with NullPointerException on the
     * first get().
     */
    public ArticleDetailFactory(PresenterModule module, Provider<UserRepository> detailSourceProvider, Provider<AuthorizationRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        assert module != null;
        this.module = module;
        assert detailSourceProvider != null;
        this.detailSourceProvider = detailSourceProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert subscribeScheduler != null;
        this.subscribeScheduler = subscribeScheduler;
        assert observeScheduler != null;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public TokenUserRequest get() {
        return provideArticleDetail();
    }

    /**
     * Java evaluates arguments left to right, so the providers are read in the order
     * UserRepository, AuthorizationRepository, subscribe, observe. The two Scheduler providers
     * share a type, so swapping them still compiles. A null module result throws
     * NullPointerException carrying the given message.
     */
    public TokenUserRequest provideArticleDetail() {
        return Preconditions.checkNotNull(module.newSettingsView(detailSourceProvider.get(), sourceProvider.get(), subscribeScheduler.get(), observeScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor. It takes the same arguments in the same order and adds no
     * checks of its own.
     */
    public static Factory<TokenUserRequest> create(PresenterModule module, Provider<UserRepository> detailSourceProvider, Provider<AuthorizationRepository> sourceProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
        return new ArticleDetailFactory(module, detailSourceProvider, sourceProvider, subscribeScheduler, observeScheduler);
    }
}
