/*
 * Sets the post holder's analytics field from a provider. injectMembers asks the provider for a
 * tracker on every call and rejects a null holder with a NullPointerException. The constructor's
 * assert checks the provider only when Java assertions are enabled; without them, a null provider
 * fails later, at injection.
 */
package news.briefly.presentationlayer.view.feed.holder.post;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class PostViewHolder_MembersInjector implements MembersInjector<PostViewHolder> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public PostViewHolder_MembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PostViewHolder> create(Provider<AnalyticsTracker> analyticsProvider) {
    return new PostViewHolder_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PostViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }
}
