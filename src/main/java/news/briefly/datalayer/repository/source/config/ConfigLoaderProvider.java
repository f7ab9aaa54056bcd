package news.briefly.datalayer.repository.source.config;

import news.briefly.datalayer.network.PostApi;

/**
 * get() returns a new ConfigLoader each call; the assert runs only with assertions enabled.
 */
public final class ConfigLoaderProvider implements b.a.b_2 {
  private final javax.a.a_2<PostApi> postApiProvider;

  public ConfigLoaderProvider(javax.a.a_2<PostApi> postApiProvider) {
    assert postApiProvider != null;
    this.postApiProvider = postApiProvider;
  }

  @Override
  public ConfigLoader get() {
    return new ConfigLoader(postApiProvider.get());
  }

  public static b.a.b_2<ConfigLoader> create(javax.a.a_2<PostApi> postApiProvider) {
    return new ConfigLoaderProvider(postApiProvider);
  }
}
