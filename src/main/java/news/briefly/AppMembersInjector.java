/*
 * Dagger members injector for App. It holds two providers, one for preferences and one for the
 * session tracker, and injectFields hands each to InjectionHelper so that the App instance
 * receives them.
 */
package news.briefly;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;
import news.briefly.presentationlayer.base.InjectionHelper;

public final class AppMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<AppPreferences> repositoryProvider;

  private final javax.inject.Provider<GcaSessionTracker> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // Casts without a check, so an instance that is not an App throws ClassCastException.
    injectFields((App) instance);
  }

  public AppMembersInjector(javax.inject.Provider<AppPreferences> repositoryProvider, javax.inject.Provider<GcaSessionTracker> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<App> create(javax.inject.Provider<AppPreferences> repositoryProvider, javax.inject.Provider<GcaSessionTracker> presenterProvider) {
    return new AppMembersInjector(repositoryProvider, presenterProvider);
  }

  public void injectFields(App instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectAppPreferences(instance, repositoryProvider);
    InjectionHelper.injectSessionTracker(instance, presenterProvider);
  }
}
