/*
 * Fills OnboardingInternetFragment's userRepository field with an AppPreferences taken from the
 * provider. injectMembers throws NullPointerException for a null fragment before touching the
 * provider, and create is a static shorthand for the constructor.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;

public final class OnboardingInternetFragmentMembersInjector implements MembersInjector<OnboardingInternetFragment> {
  private final Provider<AppPreferences> userRepositoryProvider;

  public OnboardingInternetFragmentMembersInjector(Provider<AppPreferences> userRepositoryProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(OnboardingInternetFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection; the fragment then reads and listens to this same
    // instance for its whole life.
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<OnboardingInternetFragment> create(
      Provider<AppPreferences> userRepositoryProvider) {
    return new OnboardingInternetFragmentMembersInjector(userRepositoryProvider);
  }
}
