/*
 * Fills the three injected fields of a LoginDialogFragment from Dagger providers. The constructor
 * stores the providers, and each injectMembers call asks every provider for a value and assigns it
 * straight to the field. A value is therefore fetched anew on every injection. create is a static
 * shorthand for the constructor.
 */
package news.briefly.presentationlayer.view.fragment.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class LoginDialogMembersInjector implements MembersInjector<LoginDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<DeviceInfo> preferencesProvider;

  public LoginDialogMembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<DeviceInfo> preferencesProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, at get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.loginPresenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<DeviceInfo> preferencesProvider) {
    return new LoginDialogMembersInjector(
        analyticsProvider, presenterProvider, preferencesProvider);
  }
}
