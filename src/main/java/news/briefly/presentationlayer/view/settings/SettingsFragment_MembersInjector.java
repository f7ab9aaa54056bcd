/*
 * Fills four package-private fields of a SettingsFragment from their providers in one
 * injectMembers call. The mapping goes by field, not by provider name: userPresenterProvider sets
 * presenter, userRepositoryProvider supplies AppPreferences to preferences, analyticsProvider sets
 * analytics, and preferencesProvider supplies DeviceInfo to inviteDataSource. create only wraps
 * the four providers. Nothing is fetched until injectMembers runs, and it asks each provider once
 * per call.
 */
package news.briefly.presentationlayer.view.settings;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.view.screens.settings.presenter.UserPresenter;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<AppPreferences> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DeviceInfo> preferencesProvider;

  public SettingsFragment_MembersInjector(
      Provider<UserPresenter> userPresenterProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DeviceInfo> preferencesProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails at
    // injectMembers.
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<UserPresenter> userPresenterProvider,
      Provider<AppPreferences> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DeviceInfo> preferencesProvider) {  
      return new SettingsFragment_MembersInjector(
          userPresenterProvider,
          userRepositoryProvider,
          analyticsProvider,
          preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    // A null target throws before any provider is asked, so no value is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = userPresenterProvider.get();
    instance.preferences = userRepositoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.inviteDataSource = preferencesProvider.get();
  }

}
