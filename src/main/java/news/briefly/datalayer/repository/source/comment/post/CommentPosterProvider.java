package news.briefly.datalayer.repository.source.comment.post;

import android.content.Context;

import news.briefly.datalayer.network.AccountCommentApi;

/**
 * get() returns a new CommentPoster each time, with dependencies pulled anew from the providers.
 */
public final class CommentPosterProvider implements b.a.b_2 {
  private final javax.a.a_2<AccountCommentApi> accountApiProvider;

  private final javax.a.a_2<Context> contextProvider;

  public CommentPosterProvider(
      javax.a.a_2<AccountCommentApi> accountApiProvider,
      javax.a.a_2<Context> contextProvider) {
    // Asserts apply only when assertions are enabled; otherwise null providers surface in get().
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentPoster get() {
    return new CommentPoster(accountApiProvider.get(), contextProvider.get());
  }

  public static b.a.b_2<CommentPoster> create(
      javax.a.a_2<AccountCommentApi> accountApiProvider,
      javax.a.a_2<Context> contextProvider) {
    return new CommentPosterProvider(accountApiProvider, contextProvider);
  }
}
