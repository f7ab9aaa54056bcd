package news.briefly.presentationlayer.component.parser;

import android.content.Context;

import news.briefly.datalayer.network.ApiParams;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

/**
 * Each get() builds a new ArticleParser and calls get() on the three sources at that moment, so
 * nothing is cached here.
 */
public final class ArticleParserFactory implements b.a.b_2<ArticleParser> {
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<ApiParams> repositoryProvider;
  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  @Override
  public ArticleParser get() {
    return createParser();
  }

  public ArticleParserFactory(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<ApiParams> repositoryProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    // These checks run only when assertions are enabled. Otherwise a null source fails later, in
    // createParser.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public ArticleParser createParser() {
    return new ArticleParser(
        contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static b.a.b_2<ArticleParser> create(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<ApiParams> repositoryProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    return new ArticleParserFactory(contextProvider, repositoryProvider, analyticsProvider);
  }
}
