/*
 * Dagger factory that builds a new ConfigLoader from its PostApi provider on each get call.
 */
package news.briefly.datalayer.repository.source.config;

import news.briefly.datalayer.network.PostApi;

public final class ConfigLoaderProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<PostApi> postApiProvider;

  public ConfigLoaderProvider(javax.inject.Provider<PostApi> postApiProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails in get.
    assert postApiProvider != null;
    this.postApiProvider = postApiProvider;
  }

  @Override
  public ConfigLoader get() {
    return new ConfigLoader(postApiProvider.get());
  }

  public static dagger.internal.Factory<ConfigLoader> create(javax.inject.Provider<PostApi> postApiProvider) {
    return new ConfigLoaderProvider(postApiProvider);
  }
}
