/*
 * Supplies the ApiParams service by handing an OkHttpClient from its provider to
 * NetworkModule.createInstagramApi; each get() builds the service again.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.network.ApiParams;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInstagramApiFactory implements Factory<ApiParams> {
    private final NetworkModule module;

    /**
     * This is the only dependency: the service uses the plain RxJava adapter, so no adapter
     * factory provider is needed.
     */
    private final Provider<OkHttpClient> client;

    public ProvideInstagramApiFactory(NetworkModule module, Provider<OkHttpClient> client) {
        assert module != null;
        this.module = module;
        assert client != null;
        this.client = client;
    }

    @Override
    public ApiParams get() {
        return provideInstance();
    }

    public ApiParams provideInstance() {
        // A null service from the module raises NullPointerException with the message below
        // instead of being returned.
        return checkNotNull(module.createInstagramApi(client.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiParams> create(NetworkModule module, Provider<OkHttpClient> client) {
        return new ProvideInstagramApiFactory(module, client);
    }
}
