package news.briefly.datalayer.repository.source.login;

import android.content.Context;

import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.prefs.AppPreferences;

/**
 * get() builds a new LoginComponentFactory on each call. Whether its dependencies are shared
 * across calls depends on the providers passed in.
 */
public final class LoginComponentFactoryProvider implements b.a.b_2 {
  private final javax.a.a_2<Context> contextProvider;

  private final javax.a.a_2<AppPreferences> preferencesProvider;

  private final javax.a.a_2<AccountCommentApi> accountApiProvider;

  private final javax.a.a_2<LoginFbMapper> loginFbMapperProvider;

  private final javax.a.a_2<LoginUserMapper> loginUserMapperProvider;

  public LoginComponentFactoryProvider(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<AppPreferences> preferencesProvider,
      javax.a.a_2<AccountCommentApi> accountApiProvider,
      javax.a.a_2<LoginFbMapper> loginFbMapperProvider,
      javax.a.a_2<LoginUserMapper> loginUserMapperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider first fails
    // inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert loginFbMapperProvider != null;
    this.loginFbMapperProvider = loginFbMapperProvider;
    assert loginUserMapperProvider != null;
    this.loginUserMapperProvider = loginUserMapperProvider;
  }

  @Override
  public LoginComponentFactory get() {
    // The arguments follow the constructor's order. Each parameter has a distinct type, so a swap
    // would not compile.
    return new LoginComponentFactory(
        contextProvider.get(),
        preferencesProvider.get(),
        accountApiProvider.get(),
        loginFbMapperProvider.get(),
        loginUserMapperProvider.get());
  }

  public static b.a.b_2<LoginComponentFactory> create(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<AppPreferences> preferencesProvider,
      javax.a.a_2<AccountCommentApi> accountApiProvider,
      javax.a.a_2<LoginFbMapper> loginFbMapperProvider,
      javax.a.a_2<LoginUserMapper> loginUserMapperProvider) {
    return new LoginComponentFactoryProvider(
        contextProvider, preferencesProvider, accountApiProvider, loginFbMapperProvider, loginUserMapperProvider);
  }
}
