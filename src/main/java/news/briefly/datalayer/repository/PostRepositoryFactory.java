/*
 * Dagger factory that builds a new PostRepositoryImpl on each provide() call from five injected
 * providers. get() forwards to provide(), and the static create method is the usual entry point.
 * Each provider is asked for its value on every call, so whether collaborators are shared depends
 * on how those providers are scoped.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.datalayer.remote.post.repository.PostRepositories;

public final class PostRepositoryFactory implements Factory {
  /**
   * Provider names do not match their types: postStoreProvider yields PostRepositories,
   * appConfigProvider yields PostAlarmScheduler and updateTimeStoreProvider yields
   * RepositoryCache.
   */
  private final Provider<PostRepositories> postStoreProvider;

  private final Provider<SeriesRepositoryImpl> seriesRepositoryProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<PostAlarmScheduler> appConfigProvider;

  private final Provider<RepositoryCache> updateTimeStoreProvider;

  public PostRepositoryFactory(
      Provider<PostRepositories> postStoreProvider,
      Provider<SeriesRepositoryImpl> seriesRepositoryProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<PostAlarmScheduler> appConfigProvider,
      Provider<RepositoryCache> updateTimeStoreProvider) {
    // Null checks run only when JVM assertions are enabled, so otherwise a null provider surfaces
    // at the first provide().
    assert postStoreProvider != null;
    this.postStoreProvider = postStoreProvider;
    assert seriesRepositoryProvider != null;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert updateTimeStoreProvider != null;
    this.updateTimeStoreProvider = updateTimeStoreProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PostRepositoryImpl provide() {
    // The argument order must match the PostRepositoryImpl constructor: post repositories, series
    // repository, settings, alarm scheduler, then load-time cache.
    return new PostRepositoryImpl(
        postStoreProvider.get(),
        seriesRepositoryProvider.get(),
        settingsProvider.get(),
        appConfigProvider.get(),
        updateTimeStoreProvider.get());
  }

  public static Factory<PostRepositoryImpl> create(
      Provider<PostRepositories> postStoreProvider,
      Provider<SeriesRepositoryImpl> seriesRepositoryProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<PostAlarmScheduler> appConfigProvider,
      Provider<RepositoryCache> updateTimeStoreProvider) {
    // Returns the raw factory typed as Factory<PostRepositoryImpl>, so callers get the typed view
    // of get().
    return new PostRepositoryFactory(
        postStoreProvider,
        seriesRepositoryProvider,
        settingsProvider,
        appConfigProvider,
        updateTimeStoreProvider);
  }
}
