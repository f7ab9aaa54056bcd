/*
 * Dagger-style factory that supplies AuthorizationSourceFactory instances by pulling a context,
 * mapper, post API and push API from four providers. Nothing is cached: get() delegates to
 * create(), which asks every provider again and builds a fresh AuthorizationSourceFactory each
 * time.
 */
package news.briefly.datalayer.authorization;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;

public final class AuthorizationSourceFactoryProvider implements Factory<AuthorizationSourceFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<AuthorizationEntityMapper> mapperProvider;
    private final Provider<PostApi> remoteProvider;
    private final Provider<PushApi> localProvider;

    @Override
    public AuthorizationSourceFactory get() {
        return create();
    }

    public AuthorizationSourceFactoryProvider(Provider<Context> contextProvider,
                                              Provider<AuthorizationEntityMapper> mapperProvider,
                                              Provider<PostApi> remoteProvider,
                                              Provider<PushApi> localProvider) {
        // These asserts reject null providers only when assertions are enabled at runtime;
        // otherwise a null provider shows up later as a NullPointerException in create().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public AuthorizationSourceFactory create() {
        // Provider order must match the constructor's parameters: context, mapper, PostApi as the
        // remote source, then PushApi as the local source.
        return new AuthorizationSourceFactory(
                contextProvider.get(),
                mapperProvider.get(),
                remoteProvider.get(),
                localProvider.get()
        );
    }

    /**
     * Static entry point that returns the provider typed as the Factory interface and passes the
     * four providers through unchanged.
     */
    public static Factory<AuthorizationSourceFactory> of(Provider<Context> contextProvider,
                                                         Provider<AuthorizationEntityMapper> mapperProvider,
                                                         Provider<PostApi> remoteProvider,
                                                         Provider<PushApi> localProvider) {
        return new AuthorizationSourceFactoryProvider(contextProvider, mapperProvider, remoteProvider, localProvider);
    }
}
