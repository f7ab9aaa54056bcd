/*
 * Supplies the MediaApi service by passing the OkHttpClient from its provider to
 * NetworkModule.createPlayerApi, which builds a new Retrofit service on each get().
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.network.MediaApi;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvidePlayerApiFactory implements Factory<MediaApi> {
    private final NetworkModule module;

    /**
     * Whether this factory and the other API factories get the same client depends on how this
     * provider is scoped.
     */
    private final Provider<OkHttpClient> client;

    public ProvidePlayerApiFactory(NetworkModule module, Provider<OkHttpClient> client) {
        assert module != null;
        this.module = module;
        assert client != null;
        this.client = client;
    }

    @Override
    public MediaApi get() {
        return provideInstance();
    }

    public MediaApi provideInstance() {
        // A null result is turned into a NullPointerException carrying the message below.
        return checkNotNull(module.createPlayerApi(client.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaApi> create(NetworkModule module, Provider<OkHttpClient> client) {
        return new ProvidePlayerApiFactory(module, client);
    }
}
