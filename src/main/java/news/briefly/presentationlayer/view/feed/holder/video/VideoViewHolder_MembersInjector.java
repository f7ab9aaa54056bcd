/*
 * Fills the video holder's three injected fields from providers. injectMembers takes one value
 * from each provider on every call, in the order video request, analytics, statistics, and throws
 * NullPointerException for a null holder. The constructor's asserts check each provider only when
 * Java assertions are enabled; without them, a null provider is stored and fails on the first
 * injection. create is a static shortcut for the constructor.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.VideoRequest;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class VideoViewHolder_MembersInjector implements MembersInjector<VideoViewHolder> {
  private final Provider<VideoRequest> repositoryProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<StatisticRequest> mediaRepositoryProvider;

  public VideoViewHolder_MembersInjector(Provider<VideoRequest> repositoryProvider,
                                            Provider<AnalyticsTracker> analyticsProvider, Provider<StatisticRequest> mediaRepositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mediaRepositoryProvider != null;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<VideoViewHolder> create(Provider<VideoRequest> repositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<StatisticRequest> mediaRepositoryProvider) {
    return new VideoViewHolder_MembersInjector(repositoryProvider, analyticsProvider, mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoViewHolder instance) {
    // Checked before any provider is called, so a null holder leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.mediaRepository = mediaRepositoryProvider.get();
  }
}
