/*
 * Builds OnboardingPresenter instances for the injection graph. It holds one Provider per
 * constructor argument plus a MembersInjector. Each get() pulls fresh values from those providers,
 * constructs the presenter and then applies member injection to it.
 */
package news.briefly.presentationlayer.view.activity.onboarding.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.business.presenter.UserPropertyRequest;
import news.briefly.business.presenter.search.AuthorizationRequest;
import news.briefly.presentationlayer.additional.DeviceInfo;

public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final MembersInjector<OnboardingPresenter> membersInjector;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<UserPropertyRequest> userPropertyRepositoryProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AuthorizationRequest> purchaseManagerProvider;

  public OnboardingPresenterFactory(
      MembersInjector<OnboardingPresenter> membersInjector,
      Provider<AppPreferences> preferencesProvider,
      Provider<UserPropertyRequest> userPropertyRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthorizationRequest> purchaseManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces
    // later, as a NullPointerException in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userPropertyRepositoryProvider != null;
    this.userPropertyRepositoryProvider = userPropertyRepositoryProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert purchaseManagerProvider != null;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  /**
   * No caching: every call returns a new presenter, so each injection site gets its own instance
   * and its own started flag.
   */
  @Override
  public OnboardingPresenter get() {
    return createPresenter();
  }

  /**
   * Constructor injection comes first, then MembersInjectors.injectMembers runs the members
   * injector on the new instance and returns that same instance.
   */
  public OnboardingPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new OnboardingPresenter(
            preferencesProvider.get(),
            userPropertyRepositoryProvider.get(),
            deviceInfoProvider.get(),
            purchaseManagerProvider.get()));
  }

  /**
   * A static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<OnboardingPresenter> create(
      MembersInjector<OnboardingPresenter> membersInjector,
      Provider<AppPreferences> preferencesProvider,
      Provider<UserPropertyRequest> userPropertyRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthorizationRequest> purchaseManagerProvider) {
    return new OnboardingPresenterFactory(membersInjector, preferencesProvider, userPropertyRepositoryProvider, deviceInfoProvider, purchaseManagerProvider);
  }
}
