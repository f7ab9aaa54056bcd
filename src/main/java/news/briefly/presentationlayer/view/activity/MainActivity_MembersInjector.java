/*
 * Assigns MainActivity's three package-private fields from their providers and rejects a null
 * instance with NullPointerException. Each call asks the providers again, so the presenter it
 * hands over may be a new one whose config request is already running. The constructor asserts are
 * checked only when JVM assertions are enabled.
 */
package news.briefly.presentationlayer.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ConfigPresenter> configPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigPresenter> configPresenterProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert configPresenterProvider != null;
    this.configPresenterProvider = configPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.analytics = analyticsProvider.get();
    // The activity must attach itself to this presenter after injection, as onCreate does.
    instance.configPresenter = configPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigPresenter> configPresenterProvider) {
    return new MainActivity_MembersInjector(
        preferencesProvider, analyticsProvider, configPresenterProvider);
  }
}
