/*
 * Dagger factory that builds a new ConfigPresenter from four providers on every get() and then
 * runs the members injector on it. Because the presenter's constructor starts its config request,
 * that request is already running by the time injection finishes. create is a static shortcut to
 * the constructor.
 */
package news.briefly.presentationlayer.view.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.business.presenter.ContentRequest;
import news.briefly.business.presenter.home.SimpleUseCase;
import news.briefly.business.presenter.search.AuthorizationCallRequest;
import news.briefly.presentationlayer.additional.DeviceInfo;

public final class ConfigPresenterFactory implements Factory<ConfigPresenter> {
  private final MembersInjector<ConfigPresenter> membersInjector;

  private final Provider<ContentRequest> remoteConfigProvider;

  private final Provider<AuthorizationCallRequest> pushRegistrarProvider;

  private final Provider<SimpleUseCase> postCacheProvider;

  private final Provider<DeviceInfo> appInfoProvider;

  public ConfigPresenterFactory(
      MembersInjector<ConfigPresenter> membersInjector,
      Provider<ContentRequest> remoteConfigProvider,
      Provider<AuthorizationCallRequest> pushRegistrarProvider,
      Provider<SimpleUseCase> postCacheProvider,
      Provider<DeviceInfo> appInfoProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert pushRegistrarProvider != null;
    this.pushRegistrarProvider = pushRegistrarProvider;
    assert postCacheProvider != null;
    this.postCacheProvider = postCacheProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ConfigPresenter get() {
    // Each provider is asked for a value on every call; whether those values are shared depends on
    // how the providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ConfigPresenter(
            remoteConfigProvider.get(),
            pushRegistrarProvider.get(),
            postCacheProvider.get(),
            appInfoProvider.get()));
  }

  public static Factory<ConfigPresenter> create(
      MembersInjector<ConfigPresenter> membersInjector,
      Provider<ContentRequest> remoteConfigProvider,
      Provider<AuthorizationCallRequest> pushRegistrarProvider,
      Provider<SimpleUseCase> postCacheProvider,
      Provider<DeviceInfo> appInfoProvider) {
    return new ConfigPresenterFactory(
        membersInjector,
        remoteConfigProvider,
        pushRegistrarProvider,
        postCacheProvider,
        appInfoProvider);
  }
}
