/*
 * Supplies CommentsFragment's presenter and analytics fields from two providers. create only wraps
 * the constructor, whose assert statements check the providers only when assertions are enabled.
 */
package news.briefly.presentationlayer.view.comments;

import dagger.MembersInjector;
import javax.inject.Provider;

import news.briefly.presentationlayer.view.comments.presenter.CommentsPresenter;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<CommentsPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CommentsFragment_MembersInjector(
      Provider<CommentsPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<CommentsPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new CommentsFragment_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // A null fragment throws at once. Otherwise get is called on each provider once for every
    // injection, in the order presenter then analytics.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
