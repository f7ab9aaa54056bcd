/*
 * Fills OnboardingActivity's package-visible fields presenter, analytics and preferences from
 * their providers. It must be applied before the activity uses them, which onCreate does through
 * getAppComponent().inject(this).
 */
package news.briefly.presentationlayer.view.activity.onboarding.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.activity.onboarding.presenter.OnboardingPresenter;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public OnboardingActivityMembersInjector(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppPreferences> preferencesProvider) {
    // These checks run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Rejects null with an explicit NullPointerException rather than failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * A static entry point equivalent to the constructor, returned as the MembersInjector interface
   * type.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new OnboardingActivityMembersInjector(presenterProvider, analyticsProvider, preferencesProvider);
  }
}
