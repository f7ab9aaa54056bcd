/*
 * Dagger factory for SeriesRepositories: each get call takes a PostApi and a StorIOSQLite from the
 * providers and builds a new SeriesRepositories, and the static of method wraps the constructor.
 */
package news.briefly.datalayer.remote.series;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.network.PostApi;

public final class SeriesRepositoriesFactory implements Factory<SeriesRepositories> {
  private final Provider<PostApi> apiProvider;

  private final Provider<StorIOSQLite> databaseProvider;

  public SeriesRepositoriesFactory(
      Provider<PostApi> apiProvider, Provider<StorIOSQLite> databaseProvider) {
    // A null provider is caught here only when assertions are enabled; otherwise it throws on the
    // first get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeriesRepositories get() {
    return new SeriesRepositories(apiProvider.get(), databaseProvider.get());
  }

  public static Factory<SeriesRepositories> of(
      Provider<PostApi> apiProvider, Provider<StorIOSQLite> databaseProvider) {
    return new SeriesRepositoriesFactory(apiProvider, databaseProvider);
  }
}
