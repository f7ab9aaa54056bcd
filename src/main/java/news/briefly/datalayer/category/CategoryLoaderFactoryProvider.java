/*
 * Dagger factory that builds a CategoryLoaderFactory from two providers, asking each for a PostApi
 * and a StorIOSQLite client on every get call.
 */
package news.briefly.datalayer.category;

import news.briefly.datalayer.network.PostApi;

public final class CategoryLoaderFactoryProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<PostApi> postApiProvider;

  private final javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> databaseProvider;

  public CategoryLoaderFactoryProvider(
      javax.inject.Provider<PostApi> postApiProvider,
      javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> databaseProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert postApiProvider != null;
    this.postApiProvider = postApiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryLoaderFactory get() {
    // Each call builds a new factory; whether the two dependencies are shared depends on the
    // providers passed in.
    return new CategoryLoaderFactory(postApiProvider.get(), databaseProvider.get());
  }

  public static dagger.internal.Factory<CategoryLoaderFactory> create(
      javax.inject.Provider<PostApi> postApiProvider,
      javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> databaseProvider) {
    return new CategoryLoaderFactoryProvider(postApiProvider, databaseProvider);
  }
}
