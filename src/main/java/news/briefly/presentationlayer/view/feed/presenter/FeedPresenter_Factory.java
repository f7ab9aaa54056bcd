/*
 * Builds FeedPresenter instances for Dagger. get takes one value from each of the four use-case
 * providers, constructs the presenter with them in constructor order, then runs the members
 * injector on the result. Every call to get constructs a new FeedPresenter.
 */
package news.briefly.presentationlayer.view.feed.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.business.presenter.home.CategoryPostsUseCase;
import news.briefly.business.presenter.home.PostIdUseCase;
import news.briefly.business.presenter.home.SeriesCategoryUseCase;
import news.briefly.business.presenter.reader.BookmarkListRequest;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  private final MembersInjector<FeedPresenter> membersInjector;

  private final Provider<SeriesCategoryUseCase> feedLoaderProvider;

  private final Provider<PostIdUseCase> pushPostLoaderProvider;

  private final Provider<BookmarkListRequest> postStreamProvider;

  private final Provider<CategoryPostsUseCase> categoryPostsLoaderProvider;

  public FeedPresenter_Factory(
      MembersInjector<FeedPresenter> membersInjector,
      Provider<SeriesCategoryUseCase> feedLoaderProvider,
      Provider<PostIdUseCase> pushPostLoaderProvider,
      Provider<BookmarkListRequest> postStreamProvider,
      Provider<CategoryPostsUseCase> categoryPostsLoaderProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert feedLoaderProvider != null;
    this.feedLoaderProvider = feedLoaderProvider;
    assert pushPostLoaderProvider != null;
    this.pushPostLoaderProvider = pushPostLoaderProvider;
    assert postStreamProvider != null;
    this.postStreamProvider = postStreamProvider;
    assert categoryPostsLoaderProvider != null;
    this.categoryPostsLoaderProvider = categoryPostsLoaderProvider;
  }

  @Override
  public FeedPresenter get() {
    return createPresenter();
  }

  /**
   * injectMembers fills any injectable members of the new presenter and returns that same
   * instance.
   */
  public FeedPresenter createPresenter() {
    return MembersInjectors.<FeedPresenter>injectMembers(
        membersInjector,
        new FeedPresenter(
            feedLoaderProvider.get(),
            pushPostLoaderProvider.get(),
            postStreamProvider.get(),
            categoryPostsLoaderProvider.get()));
  }

  /**
   * Static entry point that stores the five providers without calling any of them, so nothing is
   * built until get.
   */
  public static Factory<FeedPresenter> create(
      MembersInjector<FeedPresenter> membersInjector,
      Provider<SeriesCategoryUseCase> feedLoaderProvider,
      Provider<PostIdUseCase> pushPostLoaderProvider,
      Provider<BookmarkListRequest> postStreamProvider,
      Provider<CategoryPostsUseCase> categoryPostsLoaderProvider) {
    return new FeedPresenter_Factory(
        membersInjector,
        feedLoaderProvider,
        pushPostLoaderProvider,
        postStreamProvider,
        categoryPostsLoaderProvider);
  }
}
