package news.briefly.datalayer.repository;

import b.a.b_2;
import com.c.a.c.c_2;
import javax.a.a_2;
import news.briefly.datalayer.remote.post.ids.PostIdSourceProvider;

/**
 * Each provide() call creates a new PostDeleteRepositoryImpl from the providers' current values.
 */
public final class PostDeleteRepositoryFactory implements b_2 {
  private final a_2<PostIdSourceProvider> postStoreProvider;

  private final a_2<c_2> databaseProvider;

  public PostDeleteRepositoryFactory(
      a_2<PostIdSourceProvider> postStoreProvider,
      a_2<c_2> databaseProvider) {
    // These null checks apply only when assertions are enabled at runtime.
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
    return new PostDeleteRepositoryImpl(postStoreProvider.get(), databaseProvider.get());
  }

  public static b_2<PostDeleteRepositoryImpl> create(
      a_2<PostIdSourceProvider> postStoreProvider,
      a_2<c_2> databaseProvider) {
    return new PostDeleteRepositoryFactory(postStoreProvider, databaseProvider);
  }
}
