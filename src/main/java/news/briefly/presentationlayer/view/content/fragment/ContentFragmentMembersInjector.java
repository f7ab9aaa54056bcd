/*
 * Fills ContentFragment's presenter and analytics fields from two providers, calling get() on each
 * provider for every injection, so the providers' own scoping decides whether instances are
 * shared. The constructor and create only store the providers. injectMembers delegates to
 * injectFields, which rejects a null fragment with a NullPointerException before touching any
 * field.
 */
package news.briefly.presentationlayer.view.content.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.content.presenter.ContentPresenter;

/**
 * Injects the members of {@link ContentFragment}.
 */
public final class ContentFragmentMembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<ContentPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ContentFragmentMembersInjector(
      Provider<ContentPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectFields.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    injectFields(instance);
  }

  /**
   * Injecting all dependencies.
   */
  public void injectFields(ContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<ContentFragment> create(
      Provider<ContentPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ContentFragmentMembersInjector(presenterProvider, analyticsProvider);
  }
}
