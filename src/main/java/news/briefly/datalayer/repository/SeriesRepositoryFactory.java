/*
 * Dagger factory that builds a new SeriesRepositoryImpl on each provide() call from the series
 * source and settings providers; get() and the static create entry point both lead to provide().
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.remote.series.SeriesRepositories;

public final class SeriesRepositoryFactory implements Factory {
  private final Provider<SeriesRepositories> seriesSourceProvider;

  private final Provider<AppPreferences> settingsProvider;

  public SeriesRepositoryFactory(
      Provider<SeriesRepositories> seriesSourceProvider,
      Provider<AppPreferences> settingsProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider shows up at the
    // first provide().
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
    // Each call creates a separate repository, so the in-memory series cache is per instance.
    return new SeriesRepositoryImpl(seriesSourceProvider.get(), settingsProvider.get());
  }

  public static Factory<SeriesRepositoryImpl> create(
      Provider<SeriesRepositories> seriesSourceProvider,
      Provider<AppPreferences> settingsProvider) {
    return new SeriesRepositoryFactory(seriesSourceProvider, settingsProvider);
  }
}
