/*
 * Supplies the PushApi service: each get() takes an OkHttpClient from its provider and has
 * NetworkModule.createPushApi build a Retrofit service over it.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.network.PushApi;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvidePushApiFactory implements Factory<PushApi> {
    private final NetworkModule module;

    /**
     * This is the only dependency besides the module; no adapter factory is injected here.
     */
    private final Provider<OkHttpClient> client;

    public ProvidePushApiFactory(NetworkModule module, Provider<OkHttpClient> client) {
        assert module != null;
        this.module = module;
        assert client != null;
        this.client = client;
    }

    @Override
    public PushApi get() {
        return provideInstance();
    }

    public PushApi provideInstance() {
        // The module uses the plain RxJava adapter for this service; a null return throws
        // NullPointerException with the message below.
        return checkNotNull(module.createPushApi(client.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushApi> create(NetworkModule module, Provider<OkHttpClient> client) {
        return new ProvidePushApiFactory(module, client);
    }
}
