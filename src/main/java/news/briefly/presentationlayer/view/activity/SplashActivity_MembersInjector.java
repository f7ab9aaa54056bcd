/*
 * Assigns SplashActivity's preferences field from its provider and throws NullPointerException for
 * a null instance. The constructor's assert runs only when JVM assertions are enabled, so a null
 * provider would otherwise fail later, in injectMembers.
 */
package news.briefly.presentationlayer.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public SplashActivity_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppPreferences> preferencesProvider) {
    return new SplashActivity_MembersInjector(preferencesProvider);
  }
}
