/*
 * Dagger factory that builds a PushPresenter from four providers. get delegates to
 * createPresenter, which calls each provider once and constructs a new presenter, so each get
 * returns a separate instance unless a caller keeps it. The static create is an alternative to
 * calling the constructor directly and takes the same four providers.
 */
package news.briefly.presentationlayer.view.push.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.home.PostIdUseCase;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class PushPresenterFactory implements Factory<PushPresenter> {
    private final Provider<PostIdUseCase> serviceProvider;
    private final Provider<AppPreferences> postRepositoryProvider;
    private final Provider<StatisticRequest> pushTrackerProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public PushPresenter get() {
        return createPresenter();
    }
        
    public PushPresenterFactory(Provider<PostIdUseCase> serviceProvider,
                                     Provider<AppPreferences> postRepositoryProvider,
                                     Provider<StatisticRequest> pushTrackerProvider,
                                     Provider<AnalyticsTracker> analyticsProvider) {
                    // These asserts check only when assertions are enabled. Otherwise a null
                    // provider surfaces as a NullPointerException inside createPresenter.
                    assert serviceProvider != null;
                    this.serviceProvider = serviceProvider;
                assert postRepositoryProvider != null;
                    this.postRepositoryProvider = postRepositoryProvider;
                assert pushTrackerProvider != null;
                    this.pushTrackerProvider = pushTrackerProvider;
                assert analyticsProvider != null;
                    this.analyticsProvider = analyticsProvider;
}
        
    public PushPresenter createPresenter() {
        // The argument order must match the PushPresenter constructor: use case, preferences,
        // statistics request, analytics tracker.
        return new PushPresenter(serviceProvider.get(), postRepositoryProvider.get(), pushTrackerProvider.get(), analyticsProvider.get());
    }
    
        public static Factory<PushPresenter> create(Provider<PostIdUseCase> serviceProvider,
                                     Provider<AppPreferences> postRepositoryProvider,
                                     Provider<StatisticRequest> pushTrackerProvider,
                                     Provider<AnalyticsTracker> analyticsProvider) {
        return new PushPresenterFactory(serviceProvider, postRepositoryProvider, pushTrackerProvider, analyticsProvider);
    }
            
}
