/*
 * Dagger factory that builds a new PostDeleteRepositoryImpl on each provide() call from the ID
 * source and database providers; get() and the static create entry point both lead there.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import javax.inject.Provider;
import news.briefly.datalayer.remote.post.ids.PostIdSourceProvider;

public final class PostDeleteRepositoryFactory implements Factory {
  private final Provider<PostIdSourceProvider> postStoreProvider;

  private final Provider<StorIOSQLite> databaseProvider;

  public PostDeleteRepositoryFactory(
      Provider<PostIdSourceProvider> postStoreProvider,
      Provider<StorIOSQLite> databaseProvider) {
    // Asserts run only when JVM assertions are enabled; otherwise a null provider fails on the
    // first provide().
    assert postStoreProvider != null;
    this.postStoreProvider = postStoreProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PostDeleteRepositoryImpl provide() {
    // Both providers are queried on every call, so instance sharing depends on how they are
    // scoped.
    return new PostDeleteRepositoryImpl(postStoreProvider.get(), databaseProvider.get());
  }

  public static Factory<PostDeleteRepositoryImpl> create(
      Provider<PostIdSourceProvider> postStoreProvider,
      Provider<StorIOSQLite> databaseProvider) {
    return new PostDeleteRepositoryFactory(postStoreProvider, databaseProvider);
  }
}
