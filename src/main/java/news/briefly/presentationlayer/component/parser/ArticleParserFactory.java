/*
 * Builds ArticleParser instances for Dagger. It holds three providers, and each get or
 * createParser call takes a fresh value from each provider and constructs a new parser around
 * them. The static create method returns a new factory typed as the dagger Factory interface.
 */
package news.briefly.presentationlayer.component.parser;

import android.content.Context;

import news.briefly.datalayer.network.ApiParams;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class ArticleParserFactory implements dagger.internal.Factory<ArticleParser> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<ApiParams> repositoryProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public ArticleParser get() {
    return createParser();
  }

  public ArticleParserFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApiParams> repositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    // The assert statements are checked only when Java assertions are enabled. Without them, a
    // null provider shows up later as a NullPointerException in createParser.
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

  public static dagger.internal.Factory<ArticleParser> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApiParams> repositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new ArticleParserFactory(contextProvider, repositoryProvider, analyticsProvider);
  }
}
