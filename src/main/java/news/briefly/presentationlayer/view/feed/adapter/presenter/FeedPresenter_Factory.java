/*
 * Builds FeedPresenter instances for Dagger dependency injection, with one Provider for each
 * constructor parameter plus a MembersInjector. Each get() call pulls a value from every provider,
 * constructs a new FeedPresenter and then runs member injection on it. The static create method is
 * the entry point that wires the providers in.
 */
package news.briefly.presentationlayer.view.feed.adapter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.business.presenter.VideoRequest;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.dialog.DialogItemProvider;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of FeedPresenter.
   */
  private final MembersInjector<FeedPresenter> membersInjector;

  private final Provider<BookmarkRemoveRequest> bookmarkRemove;

  private final Provider<BookmarkAddRequest> bookmarkAdd;

  private final Provider<StatisticRequest> feedbackUseCase;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<VideoRequest> loadMediaUseCase;

  private final Provider<AppPreferences> preferences;

  private final Provider<DialogItemProvider> feedbackPresenter;

  public FeedPresenter_Factory(
      MembersInjector<FeedPresenter> membersInjector,
      Provider<BookmarkRemoveRequest> bookmarkRemove,
      Provider<BookmarkAddRequest> bookmarkAdd,
      Provider<StatisticRequest> feedbackUseCase,
      Provider<AnalyticsTracker> analytics,
      Provider<VideoRequest> loadMediaUseCase,
      Provider<AppPreferences> preferences,
      Provider<DialogItemProvider> feedbackPresenter) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookmarkRemove != null;
    this.bookmarkRemove = bookmarkRemove;
    assert bookmarkAdd != null;
    this.bookmarkAdd = bookmarkAdd;
    assert feedbackUseCase != null;
    this.feedbackUseCase = feedbackUseCase;
    assert analytics != null;
    this.analytics = analytics;
    assert loadMediaUseCase != null;
    this.loadMediaUseCase = loadMediaUseCase;
    assert preferences != null;
    this.preferences = preferences;
    assert feedbackPresenter != null;
    this.feedbackPresenter = feedbackPresenter;
  }

  /**
   * No caching happens here, so every call yields a separate presenter with fresh provider values.
   */
  @Override
  public FeedPresenter get() {
    return createFeedPresenter();
  }

  public FeedPresenter createFeedPresenter() {
    // The arguments follow the FeedPresenter constructor order, which differs from its field
    // order, so swapping two of the same type would go unnoticed by the compiler.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FeedPresenter(
            bookmarkRemove.get(),
            bookmarkAdd.get(),
            feedbackUseCase.get(),
            analytics.get(),
            loadMediaUseCase.get(),
            preferences.get(),
            feedbackPresenter.get()));
  }

  /**
   * The static entry point takes the same arguments, in the same order, as the constructor it
   * calls.
   */
  public static Factory<FeedPresenter> create(
      MembersInjector<FeedPresenter> membersInjector,
      Provider<BookmarkRemoveRequest> bookmarkRemove,
      Provider<BookmarkAddRequest> bookmarkAdd,
      Provider<StatisticRequest> feedbackUseCase,
      Provider<AnalyticsTracker> analytics,
      Provider<VideoRequest> loadMediaUseCase,
      Provider<AppPreferences> preferences,
      Provider<DialogItemProvider> feedbackPresenter) {
    return new FeedPresenter_Factory(
        membersInjector,
        bookmarkRemove,
        bookmarkAdd,
        feedbackUseCase,
        analytics,
        loadMediaUseCase,
        preferences,
        feedbackPresenter);
  }
}
