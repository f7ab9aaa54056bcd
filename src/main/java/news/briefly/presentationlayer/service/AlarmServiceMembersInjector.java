/*
 * Dagger MembersInjector for AlarmService: the constructor stores three providers, and each
 * injectMembers call takes one value from each provider and assigns it to the matching
 * package-visible field of the service. create is a static factory that only calls the
 * constructor.
 */
package news.briefly.presentationlayer.service;

import javax.inject.Provider;

import dagger.MembersInjector;
import news.briefly.business.presenter.home.DisabledUseCase;
import news.briefly.business.presenter.home.SeriesPostsUseCase;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class AlarmServiceMembersInjector implements MembersInjector<AlarmService> {
  private final Provider<SeriesPostsUseCase> alarmSchedulerProvider;
  private final Provider<DisabledUseCase> pushSchedulerProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AlarmServiceMembersInjector(
    Provider<SeriesPostsUseCase> alarmSchedulerProvider,
    Provider<DisabledUseCase> pushSchedulerProvider,
    Provider<AnalyticsTracker> analyticsProvider) {
    // These checks run only when assertions are enabled; without them a null provider is stored as
    // is.
    assert alarmSchedulerProvider != null;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    assert pushSchedulerProvider != null;
    this.pushSchedulerProvider = pushSchedulerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AlarmService> create(
      Provider<SeriesPostsUseCase> alarmSchedulerProvider,
      Provider<DisabledUseCase> pushSchedulerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AlarmServiceMembersInjector(alarmSchedulerProvider, pushSchedulerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AlarmService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.alarmScheduler = alarmSchedulerProvider.get();
    instance.pushScheduler = pushSchedulerProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
