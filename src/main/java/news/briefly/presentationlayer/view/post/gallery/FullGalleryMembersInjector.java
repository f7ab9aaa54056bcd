/*
 * Fills four package-visible fields of GalleryFragment from Dagger providers. The constructor
 * stores the providers, and create is a static shorthand for it. Each injectMembers call fetches
 * one value per provider and assigns it straight to a field.
 */
package news.briefly.presentationlayer.view.post.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.post.PostPresenterImpl;

public final class FullGalleryMembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<PostPresenterImpl> presenterProvider;

  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DeviceInfo> preferencesProvider;

  public FullGalleryMembersInjector(
      Provider<PostPresenterImpl> presenterProvider,
      Provider<AppPreferences> repositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DeviceInfo> preferencesProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names do not match field names, so follow this pairing. The PostPresenterImpl goes
    // into onRefresh, AppPreferences into preferences, AnalyticsTracker into analytics and
    // DeviceInfo into deviceInfo.
    instance.onRefresh = presenterProvider.get();
    instance.preferences = repositoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.deviceInfo = preferencesProvider.get();
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<PostPresenterImpl> presenterProvider,
      Provider<AppPreferences> repositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DeviceInfo> preferencesProvider) {
    return new FullGalleryMembersInjector(
        presenterProvider, repositoryProvider, analyticsProvider, preferencesProvider);
  }
}
