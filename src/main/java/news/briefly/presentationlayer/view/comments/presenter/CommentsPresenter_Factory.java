/*
 * Builds CommentsPresenter instances for dependency injection. get() draws one value from each of
 * five providers, passes them to the constructor in its parameter order, then runs the members
 * injector on the new presenter before returning it. Each get call makes a new presenter. Whether
 * the injected objects are shared between presenters depends on the providers. create is a static
 * route to the same constructor.
 */
package news.briefly.presentationlayer.view.comments.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.business.presenter.feed.CommentUseCase;
import news.briefly.business.presenter.feed.PostByIdUseCase;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class CommentsPresenter_Factory
        implements Factory<CommentsPresenter> {
    /**
     * Run on each new presenter after construction, to inject any members the constructor does not
     * take.
     */
    private final MembersInjector<CommentsPresenter> membersInjector;
    private final Provider<PostByIdUseCase> postUseCaseProvider;
    private final Provider<CommentUseCase> commentUseCaseProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public CommentsPresenter_Factory(
            MembersInjector<CommentsPresenter> membersInjector,
            Provider<PostByIdUseCase> postUseCaseProvider,
            Provider<CommentUseCase> commentUseCaseProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<DeviceInfo> deviceInfoProvider) {
        // The asserts check only when JVM assertions are enabled; a null argument otherwise passes
        // here and fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert postUseCaseProvider != null;
        this.postUseCaseProvider = postUseCaseProvider;
        assert commentUseCaseProvider != null;
        this.commentUseCaseProvider = commentUseCaseProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public CommentsPresenter get() {
        // The arguments follow the constructor's order: post use case, comment use case,
        // analytics, preferences, device info. MembersInjectors.injectMembers returns the same
        // instance once it is injected.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CommentsPresenter(
                        postUseCaseProvider.get(),
                        commentUseCaseProvider.get(),
                        analyticsProvider.get(),
                        preferencesProvider.get(),
                        deviceInfoProvider.get()));
    }

    /**
     * Equivalent to calling the constructor; it returns the factory typed as
     * Factory<CommentsPresenter>.
     */
    public static Factory<CommentsPresenter> create(
            MembersInjector<CommentsPresenter> membersInjector,
            Provider<PostByIdUseCase> postUseCaseProvider,
            Provider<CommentUseCase> commentUseCaseProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<DeviceInfo> deviceInfoProvider) {
        return new CommentsPresenter_Factory(
                membersInjector,
                postUseCaseProvider,
                commentUseCaseProvider,
                analyticsProvider,
                preferencesProvider,
                deviceInfoProvider);
    }
}
