package news.briefly.datalayer.repository;

import b.a.b_2;
import javax.a.a_2;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.remote.series.SeriesRepositories;

/**
 * Returns a fresh SeriesRepositoryImpl per provide(), so the in-memory series cache is not shared
 * between instances.
 */
public final class SeriesRepositoryFactory implements b_2 {
  private final a_2<SeriesRepositories> seriesSourceProvider;

  private final a_2<AppPreferences> settingsProvider;

  public SeriesRepositoryFactory(
      a_2<SeriesRepositories> seriesSourceProvider,
      a_2<AppPreferences> settingsProvider) {
    // These checks run only with assertions enabled.
    assert seriesSourceProvider != null;
    this.seriesSourceProvider = seriesSourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SeriesRepositoryImpl provide() {
    return new SeriesRepositoryImpl(seriesSourceProvider.get(), settingsProvider.get());
  }

  public static b_2<SeriesRepositoryImpl> create(
      a_2<SeriesRepositories> seriesSourceProvider,
      a_2<AppPreferences> settingsProvider) {
    return new SeriesRepositoryFactory(seriesSourceProvider, settingsProvider);
  }
}
