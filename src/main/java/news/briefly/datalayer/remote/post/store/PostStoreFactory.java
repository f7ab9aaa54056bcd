/*
 * Dagger factory for PostStore: get pulls a PostApi and a StorIOSQLite from their providers on
 * every call, so each call yields a new PostStore, and the static of method wraps the constructor.
 */
package news.briefly.datalayer.remote.post.store;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.network.PostApi;

public final class PostStoreFactory implements Factory<PostStore> {
  private final Provider<PostApi> apiProvider;

  private final Provider<StorIOSQLite> databaseProvider;

  public PostStoreFactory(
      Provider<PostApi> apiProvider, Provider<StorIOSQLite> databaseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PostStore get() {
    return new PostStore(apiProvider.get(), databaseProvider.get());
  }

  public static Factory<PostStore> of(
      Provider<PostApi> apiProvider, Provider<StorIOSQLite> databaseProvider) {
    return new PostStoreFactory(apiProvider, databaseProvider);
  }
}
