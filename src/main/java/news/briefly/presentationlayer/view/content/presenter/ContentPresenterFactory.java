/*
 * Creates a new ContentPresenter on each get() by pulling one instance from each of the ten
 * dependency providers, in the order the presenter's constructor expects, and then passing the
 * result to a members injector. The constructor already executes the authorizer and a background
 * request, so that work starts before membersInjector runs. Nothing is cached here: two get()
 * calls produce two presenters, each with its own constructor side effects.
 */
package news.briefly.presentationlayer.view.content.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.home.CategoryEntityUseCase;
import news.briefly.business.presenter.home.DisabledUseCase;
import news.briefly.business.presenter.home.PartialIdUseCase;
import news.briefly.business.presenter.search.AuthorizationRequest;
import news.briefly.business.presenter.sync.PortalRequest;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;

/**
 * Factory that creates and injects {@link ContentPresenter}.
 */
public final class ContentPresenterFactory implements Factory<ContentPresenter> {
  /**
   * Applied after construction, so the presenter's constructor cannot rely on anything this
   * injects.
   */
  private final MembersInjector<ContentPresenter> membersInjector;

  /**
   * There is one provider per constructor argument, and the field names follow the presenter's
   * parameter names rather than the types they hold; for example, analyticsProvider supplies
   * DeviceInfo.
   */
  private final Provider<AuthorizationRequest> categoryRepositoryProvider;

  private final Provider<PartialIdUseCase> authorizerProvider;

  private final Provider<GcaSessionTracker> pushTokenStoreProvider;

  private final Provider<DeviceInfo> analyticsProvider;

  private final Provider<StatisticRequest> pushPresenterProvider;

  private final Provider<PortalRequest> pageViewProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AnalyticsTracker> appAnalyticsProvider;

  private final Provider<CategoryEntityUseCase> categoryEntityUseCaseProvider;

  private final Provider<DisabledUseCase> apiCallerProvider;

  public ContentPresenterFactory(
      MembersInjector<ContentPresenter> membersInjector,
      Provider<AuthorizationRequest> categoryRepositoryProvider,
      Provider<PartialIdUseCase> authorizerProvider,
      Provider<GcaSessionTracker> pushTokenStoreProvider,
      Provider<DeviceInfo> analyticsProvider,
      Provider<StatisticRequest> pushPresenterProvider,
      Provider<PortalRequest> pageViewProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsTracker> appAnalyticsProvider,
      Provider<CategoryEntityUseCase> categoryEntityUseCaseProvider,
      Provider<DisabledUseCase> apiCallerProvider) {
    // These asserts run only with Java assertions enabled; without them a null provider fails on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert categoryRepositoryProvider != null;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    assert authorizerProvider != null;
    this.authorizerProvider = authorizerProvider;
    assert pushTokenStoreProvider != null;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert pushPresenterProvider != null;
    this.pushPresenterProvider = pushPresenterProvider;
    assert pageViewProvider != null;
    this.pageViewProvider = pageViewProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appAnalyticsProvider != null;
    this.appAnalyticsProvider = appAnalyticsProvider;
    assert categoryEntityUseCaseProvider != null;
    this.categoryEntityUseCaseProvider = categoryEntityUseCaseProvider;
    assert apiCallerProvider != null;
    this.apiCallerProvider = apiCallerProvider;
  }

  @Override
  public ContentPresenter get() {
    // Every call builds a new presenter, and its constructor immediately executes the authorizer
    // and the background call.
    return createPresenter();
  }

  /**
   * Create instance of {@link ContentPresenter} and inject.
   */
  public ContentPresenter createPresenter() {
    // The argument order must match the ContentPresenter constructor's parameter list, and each
    // provider's get() is called once per presenter.
    ContentPresenter target = new ContentPresenter(
        categoryRepositoryProvider.get(),
        authorizerProvider.get(),
        pushTokenStoreProvider.get(),
        analyticsProvider.get(),
        pushPresenterProvider.get(),
        pageViewProvider.get(),
        preferencesProvider.get(),
        appAnalyticsProvider.get(),
        categoryEntityUseCaseProvider.get(),
        apiCallerProvider.get());
    // Runs only after the constructor's side effects have already started.
    membersInjector.injectMembers(target);
    return target;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ContentPresenter> create(
      MembersInjector<ContentPresenter> membersInjector,
      Provider<AuthorizationRequest> categoryRepositoryProvider,
      Provider<PartialIdUseCase> authorizerProvider,
      Provider<GcaSessionTracker> pushTokenStoreProvider,
      Provider<DeviceInfo> analyticsProvider,
      Provider<StatisticRequest> pushPresenterProvider,
      Provider<PortalRequest> pageViewProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsTracker> appAnalyticsProvider,
      Provider<CategoryEntityUseCase> categoryEntityUseCaseProvider,
      Provider<DisabledUseCase> apiCallerProvider) {
    return new ContentPresenterFactory(
        membersInjector,
        categoryRepositoryProvider,
        authorizerProvider,
        pushTokenStoreProvider,
        analyticsProvider,
        pushPresenterProvider,
        pageViewProvider,
        preferencesProvider,
        appAnalyticsProvider,
        categoryEntityUseCaseProvider,
        apiCallerProvider);
  }
}
