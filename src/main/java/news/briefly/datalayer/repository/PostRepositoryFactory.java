package news.briefly.datalayer.repository;

import b.a.b_2;
import javax.a.a_2;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.datalayer.remote.post.repository.PostRepositories;

/**
 * Each provide() call builds a new PostRepositoryImpl, reading every dependency from its provider
 * at that moment.
 */
public final class PostRepositoryFactory implements b_2 {
  private final a_2<PostRepositories> postStoreProvider;

  private final a_2<SeriesRepositoryImpl> seriesRepositoryProvider;

  private final a_2<AppPreferences> settingsProvider;

  private final a_2<PostAlarmScheduler> appConfigProvider;

  private final a_2<RepositoryCache> updateTimeStoreProvider;

  public PostRepositoryFactory(
      a_2<PostRepositories> postStoreProvider,
      a_2<SeriesRepositoryImpl> seriesRepositoryProvider,
      a_2<AppPreferences> settingsProvider,
      a_2<PostAlarmScheduler> appConfigProvider,
      a_2<RepositoryCache> updateTimeStoreProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException in provide().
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

  /**
   * Untyped entry point. It delegates to provide(), so both return a fresh instance.
   */
  @Override
  public Object get() {
    return provide();
  }

  public PostRepositoryImpl provide() {
    return new PostRepositoryImpl(
        postStoreProvider.get(),
        seriesRepositoryProvider.get(),
        settingsProvider.get(),
        appConfigProvider.get(),
        updateTimeStoreProvider.get());
  }

  /**
   * Same as calling the constructor. Argument order must match the PostRepositoryImpl constructor.
   */
  public static b_2<PostRepositoryImpl> create(
      a_2<PostRepositories> postStoreProvider,
      a_2<SeriesRepositoryImpl> seriesRepositoryProvider,
      a_2<AppPreferences> settingsProvider,
      a_2<PostAlarmScheduler> appConfigProvider,
      a_2<RepositoryCache> updateTimeStoreProvider) {
    return new PostRepositoryFactory(
        postStoreProvider,
        seriesRepositoryProvider,
        settingsProvider,
        appConfigProvider,
        updateTimeStoreProvider);
  }
}
