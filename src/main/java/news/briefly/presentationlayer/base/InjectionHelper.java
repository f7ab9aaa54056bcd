/*
 * Static setters that let generated member injection fill BaseApplication's package-private
 * preferences and sessionTracker fields; each call asks its provider once and stores that value on
 * the instance given.
 */
package news.briefly.presentationlayer.base;

import javax.inject.Provider;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;

/**
 * Sets BaseApplication's injected fields, which are package-private, for AppMembersInjector.
 */
public final class InjectionHelper {

    private InjectionHelper() {
    }

    public static void injectAppPreferences(BaseApplication instance, Provider<AppPreferences> preferencesProvider) {
        instance.preferences = preferencesProvider.get();
    }

    public static void injectSessionTracker(BaseApplication instance, Provider<GcaSessionTracker> sessionTrackerProvider) {
        instance.sessionTracker = sessionTrackerProvider.get();
    }
}
