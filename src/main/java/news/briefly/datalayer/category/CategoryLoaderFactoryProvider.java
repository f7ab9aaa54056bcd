package news.briefly.datalayer.category;

import news.briefly.datalayer.network.PostApi;

/**
 * get() builds a new factory on every call, taking each dependency fresh from its provider.
 */
public final class CategoryLoaderFactoryProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<PostApi> dbSourceProvider;

  private final javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> apiSourceProvider;

  public CategoryLoaderFactoryProvider(
      javax.inject.Provider<PostApi> dbSourceProvider,
      javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> apiSourceProvider) {
    // The assert checks run only when assertions are enabled; otherwise a null provider passes and
    // fails later in get().
    assert dbSourceProvider != null;
    this.dbSourceProvider = dbSourceProvider;
    assert apiSourceProvider != null;
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public CategoryLoaderFactory get() {
    return new CategoryLoaderFactory(dbSourceProvider.get(), apiSourceProvider.get());
  }

  public static dagger.internal.Factory<CategoryLoaderFactory> create(
      javax.inject.Provider<PostApi> dbSourceProvider,
      javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> apiSourceProvider) {
    return new CategoryLoaderFactoryProvider(dbSourceProvider, apiSourceProvider);
  }
}
