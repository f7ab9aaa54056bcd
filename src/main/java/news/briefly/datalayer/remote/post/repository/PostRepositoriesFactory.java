/*
 * Dagger factory for PostRepositories: each get call pulls a Context and a PostApi from their
 * providers and builds a new PostRepositories, which then resolves the database from the App
 * component. The asserts check the providers only when assertions are enabled, and of wraps the
 * constructor.
 */
package news.briefly.datalayer.remote.post.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.network.PostApi;

public final class PostRepositoriesFactory implements Factory<PostRepositories> {
  private final Provider<Context> contextProvider;

  private final Provider<PostApi> apiProvider;

  public PostRepositoriesFactory(
      Provider<Context> contextProvider, Provider<PostApi> apiProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PostRepositories get() {
    return new PostRepositories(contextProvider.get(), apiProvider.get());
  }

  public static Factory<PostRepositories> of(
      Provider<Context> contextProvider, Provider<PostApi> apiProvider) {
    return new PostRepositoriesFactory(contextProvider, apiProvider);
  }
}
