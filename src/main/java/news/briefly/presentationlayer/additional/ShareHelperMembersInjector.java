/*
 * Dagger members injector that fills ShareHelper's package-private analytics and alarmScheduler
 * fields from their providers when a ShareHelper is injected.
 */
package news.briefly.presentationlayer.additional;

import dagger.MembersInjector;
import javax.inject.Provider;

import news.briefly.business.presenter.StatisticRequest;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class ShareHelperMembersInjector implements MembersInjector<ShareHelper> {
  private final Provider<StatisticRequest> analyticsProvider;
  private final Provider<AnalyticsTracker> alarmSchedulerProvider;

  public ShareHelperMembersInjector(Provider<StatisticRequest> analyticsProvider, Provider<AnalyticsTracker> alarmSchedulerProvider) {  
    // The asserts run only when assertions are enabled; otherwise a null provider passes here and
    // fails at injection.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert alarmSchedulerProvider != null;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public void injectMembers(ShareHelper instance) {  
    // A null instance is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks both providers again; whether they return shared instances depends on
    // how they are built.
    instance.analytics = analyticsProvider.get();
    instance.alarmScheduler = alarmSchedulerProvider.get();
  }

  public static MembersInjector<ShareHelper> create(Provider<StatisticRequest> analyticsProvider, Provider<AnalyticsTracker> alarmSchedulerProvider) {  
    return new ShareHelperMembersInjector(analyticsProvider, alarmSchedulerProvider);
  }
}
