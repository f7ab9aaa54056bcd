/*
 * Sets the package-private analytics field of a NavigationFragment under Dagger's MembersInjector
 * contract: create wraps the provider, and each injectMembers call asks it for a value.
 */
package news.briefly.presentationlayer.view.screens.navigation;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class NavigationFragment_MembersInjector
    implements MembersInjector<NavigationFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public NavigationFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is stored
    // and fails at injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<AnalyticsTracker> analyticsProvider) {  
      return new NavigationFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {  
    // Rejects a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }

}
