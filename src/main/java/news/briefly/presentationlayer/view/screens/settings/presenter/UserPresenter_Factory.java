/*
 * Builds a UserPresenter for Dagger. get pulls a UserRequest and AppPreferences from their
 * providers, constructs a new presenter, runs the members injector over it and returns that same
 * instance. Each get call yields a new presenter.
 */
package news.briefly.presentationlayer.view.screens.settings.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.business.presenter.settings.UserRequest;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  private final Provider<UserRequest> userRequestProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> membersInjector,
      Provider<UserRequest> userRequestProvider,
      Provider<AppPreferences> appPreferencesProvider) {  
    // These asserts run only with assertions enabled; with them off, a null provider surfaces on
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRequestProvider != null;
    this.userRequestProvider = userRequestProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserPresenter get() {  
    // injectMembers returns the instance it was given, so the result is the freshly built
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserPresenter(
            userRequestProvider.get(), appPreferencesProvider.get()));
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> membersInjector,
      Provider<UserRequest> userRequestProvider,
      Provider<AppPreferences> appPreferencesProvider) {  
    return new UserPresenter_Factory(membersInjector, userRequestProvider, appPreferencesProvider);
  }
}
