/*
 * Builds LoginPresenter instances for Dagger. get calls createPresenter, which pulls one value
 * from each of the four providers. It passes them to the constructor in this order: Facebook use
 * case, name use case, session, repository. It then runs the members injector on the new object
 * before returning it. Every call therefore yields a new presenter with freshly fetched
 * dependencies. create is a static shorthand for the constructor.
 */
package news.briefly.presentationlayer.view.fragment.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.business.presenter.settings.AuthorizedUserRequest;
import news.briefly.business.presenter.settings.TokenUserRequest;
import news.briefly.presentationlayer.additional.DeviceInfo;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Applied to each new presenter after construction, for any member injection LoginPresenter
   * declares.
   */
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<AuthorizedUserRequest> facebookLoginUseCaseProvider;

  private final Provider<TokenUserRequest> nameLoginUseCaseProvider;

  private final Provider<DeviceInfo> sessionProvider;

  private final Provider<AppPreferences> repositoryProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
      Provider<AuthorizedUserRequest> facebookLoginUseCaseProvider,
      Provider<TokenUserRequest> nameLoginUseCaseProvider, Provider<DeviceInfo> sessionProvider,
      Provider<AppPreferences> repositoryProvider) {
    // As in the other injectors, these asserts check only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert facebookLoginUseCaseProvider != null;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    assert nameLoginUseCaseProvider != null;
    this.nameLoginUseCaseProvider = nameLoginUseCaseProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  public LoginPresenter createPresenter() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so member injection follows constructor injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            facebookLoginUseCaseProvider.get(),
            nameLoginUseCaseProvider.get(),
            sessionProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
      Provider<AuthorizedUserRequest> facebookLoginUseCaseProvider,
      Provider<TokenUserRequest> nameLoginUseCaseProvider, Provider<DeviceInfo> sessionProvider,
      Provider<AppPreferences> repositoryProvider) {
    return new LoginPresenterFactory(
        membersInjector,
        facebookLoginUseCaseProvider,
        nameLoginUseCaseProvider,
        sessionProvider,
        repositoryProvider);
  }
}
