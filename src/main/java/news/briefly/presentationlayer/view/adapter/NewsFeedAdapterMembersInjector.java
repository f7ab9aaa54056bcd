/*
 * Fills the five injected fields of NewsFeedAdapter from providers supplied when the injector is
 * built; create is a static factory returning a new injector. Each injectMembers call asks every
 * provider for a value again, so whether instances are shared depends on how those providers are
 * scoped.
 */
package news.briefly.presentationlayer.view.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.business.presenter.VideoRequest;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.ReadingAnalytics;
import news.briefly.presentationlayer.component.parser.ArticleParser;
import news.briefly.presentationlayer.view.feed.adapter.presenter.FeedPresenter;

public final class NewsFeedAdapterMembersInjector implements MembersInjector<NewsFeedAdapter> {
    /**
     * Each provider feeds the adapter field of the same name without the suffix.
     */
    private final Provider<FeedPresenter> analyticsProvider;
    private final Provider<VideoRequest> preferencesProvider;
    private final Provider<ArticleParser> parserProvider;
    private final Provider<ReadingAnalytics> loggerProvider;
    private final Provider<AppPreferences> metricsProvider;

    public NewsFeedAdapterMembersInjector(Provider<FeedPresenter> analyticsProvider,
                                          Provider<VideoRequest> preferencesProvider,
                                          Provider<ArticleParser> parserProvider,
                                          Provider<ReadingAnalytics> loggerProvider,
                                          Provider<AppPreferences> metricsProvider) {

        // These checks run only when assertions are enabled; otherwise a null provider is accepted
        // and fails later in injectMembers with a NullPointerException.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert parserProvider != null;
        this.parserProvider = parserProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert metricsProvider != null;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Same as the constructor, exposed as a factory taking the providers in the same order.
     */
    public static MembersInjector<NewsFeedAdapter> create(Provider<FeedPresenter> analyticsProvider,
                                                          Provider<VideoRequest> preferencesProvider,
                                                          Provider<ArticleParser> parserProvider,
                                                          Provider<ReadingAnalytics> loggerProvider,
                                                          Provider<AppPreferences> metricsProvider) {
        return new NewsFeedAdapterMembersInjector(
            analyticsProvider, preferencesProvider, parserProvider, loggerProvider, metricsProvider);
    }


    @Override
    public void injectMembers(NewsFeedAdapter instance) {
        // A null target fails at once, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in declaration order, one provider call each.
        instance.analytics = analyticsProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.parser = parserProvider.get();
        instance.logger = loggerProvider.get();
        instance.metrics = metricsProvider.get();
    }
}
