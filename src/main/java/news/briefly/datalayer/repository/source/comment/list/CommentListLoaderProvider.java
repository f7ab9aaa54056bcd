/*
 * Dagger factory for CommentListLoader: stores an AccountCommentApi provider and a Context
 * provider and combines one value from each into a new loader per get call.
 */
package news.briefly.datalayer.repository.source.comment.list;

import android.content.Context;

import news.briefly.datalayer.network.AccountCommentApi;

public final class CommentListLoaderProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<AccountCommentApi> accountApiProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public CommentListLoaderProvider(
      javax.inject.Provider<AccountCommentApi> accountApiProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Assertions check the providers only when enabled; with them off a null provider surfaces as
    // a NullPointerException in get.
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentListLoader get() {
    return new CommentListLoader(accountApiProvider.get(), contextProvider.get());
  }

  public static dagger.internal.Factory<CommentListLoader> create(
      javax.inject.Provider<AccountCommentApi> accountApiProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Static entry point equivalent to calling the constructor.
    return new CommentListLoaderProvider(accountApiProvider, contextProvider);
  }
}
