package news.briefly.datalayer.category;

import news.briefly.datalayer.network.PostApi;

/**
 * get() builds a new factory on every call, taking each dependency fresh from its provider.
 */
public final class CategoryLoaderFactoryProvider implements b.a.b_2 {
  private final javax.a.a_2<PostApi> dbSourceProvider;

  private final javax.a.a_2<com.c.a.c.c_2> apiSourceProvider;

  public CategoryLoaderFactoryProvider(
      javax.a.a_2<PostApi> dbSourceProvider,
      javax.a.a_2<com.c.a.c.c_2> apiSourceProvider) {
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

  public static b.a.b_2<CategoryLoaderFactory> create(
      javax.a.a_2<PostApi> dbSourceProvider,
      javax.a.a_2<com.c.a.c.c_2> apiSourceProvider) {
    return new CategoryLoaderFactoryProvider(dbSourceProvider, apiSourceProvider);
  }
}
