package news.briefly.datalayer.repository.source.comment.list;

import android.content.Context;

import news.briefly.datalayer.network.AccountCommentApi;

/**
 * get() creates a new CommentListLoader each call, pulling both dependencies again from their
 * providers.
 */
public final class CommentListLoaderProvider implements b.a.b_2 {
  private final javax.a.a_2<AccountCommentApi> accountApiProvider;

  private final javax.a.a_2<Context> contextProvider;

  public CommentListLoaderProvider(
      javax.a.a_2<AccountCommentApi> accountApiProvider,
      javax.a.a_2<Context> contextProvider) {
    // These asserts run only with assertions enabled, so otherwise a null provider is caught only
    // in get().
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentListLoader get() {
    return new CommentListLoader(accountApiProvider.get(), contextProvider.get());
  }

  public static b.a.b_2<CommentListLoader> create(
      javax.a.a_2<AccountCommentApi> accountApiProvider,
      javax.a.a_2<Context> contextProvider) {
    return new CommentListLoaderProvider(accountApiProvider, contextProvider);
  }
}
