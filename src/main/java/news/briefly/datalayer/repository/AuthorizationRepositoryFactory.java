/*
 * Dagger factory that builds an AuthorizationRepositoryImpl from five providers. get() and the
 * instance create() both build a new repository on every call, pulling each dependency from its
 * provider at that moment. The static create() only wraps the providers and builds nothing yet.
 */
package news.briefly.datalayer.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.authorization.AuthorizationSourceFactory;

public final class AuthorizationRepositoryFactory implements Factory {
  private final Provider<AuthorizationSourceFactory> localProvider;

  private final Provider<AuthorizationEntityMapper> mapperProvider;

  private final Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> clientProvider;

  private final Provider<AppPreferences> cacheProvider;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return create();
  }

  public AuthorizationRepositoryFactory(Provider<AuthorizationSourceFactory> localProvider,
      Provider<AuthorizationEntityMapper> mapperProvider, Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> clientProvider,
      Provider<AppPreferences> cacheProvider, Provider<Context> contextProvider) {
    // The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
    // a null provider surfaces later, as a NullPointerException inside create().
    assert localProvider != null;
    this.localProvider = localProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public AuthorizationRepositoryImpl create() {
    // Providers are called in argument order: source factory, mapper, StorIO client, preferences,
    // then context. A provider with side effects therefore sees the source factory run first and
    // the context last, and this order must keep matching the AuthorizationRepositoryImpl
    // constructor.
    return new AuthorizationRepositoryImpl(localProvider.get(), mapperProvider.get(),
        clientProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static Factory<AuthorizationRepositoryImpl> create(
      Provider<AuthorizationSourceFactory> localProvider, Provider<AuthorizationEntityMapper> mapperProvider,
      Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> clientProvider, Provider<AppPreferences> cacheProvider,
      Provider<Context> contextProvider) {
    return new AuthorizationRepositoryFactory(
        localProvider, mapperProvider, clientProvider, cacheProvider, contextProvider);
  }
}
