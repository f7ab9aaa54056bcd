/*
 * Fills FeedFragment's four injected fields from their providers when injectMembers is called on
 * an existing fragment. The fields are package-visible so this class, in the same package, can
 * assign them directly. The presenter must be set before the fragment's onViewCreated, which uses
 * it at once.
 */
package news.briefly.presentationlayer.view.feed.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.feed.presenter.FeedPresenter;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<FeedPresenter> presenterProvider;

  private final Provider<AppPreferences> appUsageProvider;

  private final Provider<DeviceInfo> navigatorProvider;

  public FeedFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FeedPresenter> presenterProvider,
      Provider<AppPreferences> appUsageProvider,
      Provider<DeviceInfo> navigatorProvider) {
    // These checks run only with Java assertions enabled; in a normal run a null provider fails at
    // injectMembers instead.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appUsageProvider != null;
    this.appUsageProvider = appUsageProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // A null fragment is refused up front rather than failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    // Each call takes a fresh value from every provider, so the fragment gets whatever
    // presenterProvider returns at that moment.
    instance.presenter = presenterProvider.get();
    instance.appUsage = appUsageProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<FeedFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FeedPresenter> presenterProvider,
      Provider<AppPreferences> appUsageProvider,
      Provider<DeviceInfo> navigatorProvider) {
    return new FeedFragment_MembersInjector(
        analyticsProvider, presenterProvider, appUsageProvider, navigatorProvider);
  }
}
