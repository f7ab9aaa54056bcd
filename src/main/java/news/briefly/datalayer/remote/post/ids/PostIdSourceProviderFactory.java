/*
 * Dagger factory for PostIdSourceProvider: get asks the PostApi provider for an instance on every
 * call and wraps it in a new PostIdSourceProvider, and the static of method wraps the constructor.
 */
package news.briefly.datalayer.remote.post.ids;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.network.PostApi;

public final class PostIdSourceProviderFactory implements Factory<PostIdSourceProvider> {
  private final Provider<PostApi> apiProvider;

  public PostIdSourceProviderFactory(Provider<PostApi> apiProvider) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PostIdSourceProvider get() {
    return new PostIdSourceProvider(apiProvider.get());
  }

  public static Factory<PostIdSourceProvider> of(Provider<PostApi> apiProvider) {
    return new PostIdSourceProviderFactory(apiProvider);
  }
}
