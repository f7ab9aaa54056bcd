/*
 * Builds PostPresenterImpl for Dagger injection. Each get() pulls a fresh value from all six
 * providers, passes them to the constructor in PostPresenter's parameter order, and then lets the
 * members injector fill any injected members of the new instance. The static create method only
 * wraps the providers, and nothing is resolved until get runs. The providers are held rather than
 * their values, so whether a dependency is shared depends on each provider.
 */
package news.briefly.presentationlayer.view.post;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.business.presenter.LikeRequest;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.home.PostCategoryUseCase;
import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import news.briefly.datalayer.prefs.AppPreferences;

public final class PostPresenterFactory implements Factory<PostPresenterImpl> {
  /**
   * Applied to every newly built presenter after its constructor runs.
   */
  private final MembersInjector<PostPresenterImpl> membersInjector;

  private final Provider<BookmarkAddRequest> postStoreProvider;

  private final Provider<BookmarkRemoveRequest> postRemoverProvider;

  private final Provider<PostCategoryUseCase> subscriptionsProvider;

  private final Provider<StatisticRequest> postGatewayProvider;

  private final Provider<LikeRequest> likeServiceProvider;

  private final Provider<AppPreferences> trackerProvider;

  public PostPresenterFactory(
      MembersInjector<PostPresenterImpl> membersInjector,
      Provider<BookmarkAddRequest> postStoreProvider,
      Provider<BookmarkRemoveRequest> postRemoverProvider,
      Provider<PostCategoryUseCase> subscriptionsProvider,
      Provider<StatisticRequest> postGatewayProvider,
      Provider<LikeRequest> likeServiceProvider,
      Provider<AppPreferences> trackerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert postStoreProvider != null;
    this.postStoreProvider = postStoreProvider;
    assert postRemoverProvider != null;
    this.postRemoverProvider = postRemoverProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert postGatewayProvider != null;
    this.postGatewayProvider = postGatewayProvider;
    assert likeServiceProvider != null;
    this.likeServiceProvider = likeServiceProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PostPresenterImpl get() {
    return createPresenter();
  }

  /**
   * Argument order must match the constructor: bookmark add, bookmark remove, category use case,
   * statistics, like, preferences.
   */
  public PostPresenterImpl createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PostPresenterImpl(
            postStoreProvider.get(),
            postRemoverProvider.get(),
            subscriptionsProvider.get(),
            postGatewayProvider.get(),
            likeServiceProvider.get(),
            trackerProvider.get()));
  }

  /**
   * Static entry point that only stores the providers; each later get call builds a separate
   * presenter.
   */
  public static Factory<PostPresenterImpl> create(
      MembersInjector<PostPresenterImpl> membersInjector,
      Provider<BookmarkAddRequest> postStoreProvider,
      Provider<BookmarkRemoveRequest> postRemoverProvider,
      Provider<PostCategoryUseCase> subscriptionsProvider,
      Provider<StatisticRequest> postGatewayProvider,
      Provider<LikeRequest> likeServiceProvider,
      Provider<AppPreferences> trackerProvider) {
    return new PostPresenterFactory(
        membersInjector,
        postStoreProvider,
        postRemoverProvider,
        subscriptionsProvider,
        postGatewayProvider,
        likeServiceProvider,
        trackerProvider);
  }
}
