/*
 * Dagger factory for LoginComponentFactory. It keeps five providers and, on each get call, pulls
 * one value from every provider and passes them to the constructor in the order context,
 * preferences, API, LoginFbMapper, LoginUserMapper.
 */
package news.briefly.datalayer.repository.source.login;

import android.content.Context;

import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.prefs.AppPreferences;

public final class LoginComponentFactoryProvider implements dagger.internal.Factory {
  /**
   * Fields hold providers rather than values, so each get call receives whatever the providers
   * return at that moment.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AppPreferences> preferencesProvider;

  private final javax.inject.Provider<AccountCommentApi> accountApiProvider;

  private final javax.inject.Provider<LoginFbMapper> loginFbMapperProvider;

  private final javax.inject.Provider<LoginUserMapper> loginUserMapperProvider;

  public LoginComponentFactoryProvider(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> preferencesProvider,
      javax.inject.Provider<AccountCommentApi> accountApiProvider,
      javax.inject.Provider<LoginFbMapper> loginFbMapperProvider,
      javax.inject.Provider<LoginUserMapper> loginUserMapperProvider) {
    // Each assert runs only when assertions are enabled; with them off a null provider is stored
    // and fails with NullPointerException at the first get.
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
    // Argument order must match the LoginComponentFactory constructor; all five types differ, so a
    // swap would not compile.
    return new LoginComponentFactory(
        contextProvider.get(),
        preferencesProvider.get(),
        accountApiProvider.get(),
        loginFbMapperProvider.get(),
        loginUserMapperProvider.get());
  }

  public static dagger.internal.Factory<LoginComponentFactory> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> preferencesProvider,
      javax.inject.Provider<AccountCommentApi> accountApiProvider,
      javax.inject.Provider<LoginFbMapper> loginFbMapperProvider,
      javax.inject.Provider<LoginUserMapper> loginUserMapperProvider) {
    // Same result as calling the public constructor with the five providers.
    return new LoginComponentFactoryProvider(
        contextProvider, preferencesProvider, accountApiProvider, loginFbMapperProvider, loginUserMapperProvider);
  }
}
