/*
 * Dagger factory that creates a new CommentPoster on each get call from the current values of its
 * AccountCommentApi and Context providers.
 */
package news.briefly.datalayer.repository.source.comment.post;

import android.content.Context;

import news.briefly.datalayer.network.AccountCommentApi;

public final class CommentPosterProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<AccountCommentApi> accountApiProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public CommentPosterProvider(
      javax.inject.Provider<AccountCommentApi> accountApiProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Null checks run only with assertions enabled; otherwise a missing provider fails in get.
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentPoster get() {
    return new CommentPoster(accountApiProvider.get(), contextProvider.get());
  }

  /**
   * Static helper returning the same object the constructor would build.
   */
  public static dagger.internal.Factory<CommentPoster> create(
      javax.inject.Provider<AccountCommentApi> accountApiProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new CommentPosterProvider(accountApiProvider, contextProvider);
  }
}
