/*
 * Supplies the PostApi service by passing an OkHttpClient and a CallAdapter.Factory, each taken
 * from a provider, to NetworkModule.createBriefApi. Nothing is cached here, so each get() builds a
 * new Retrofit instance and service over whatever client the provider returns.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.network.PostApi;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideBriefApiFactory implements Factory<PostApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> client;

    /**
     * Supplies the adapter factory that createBriefApi registers, which is how the post calls get
     * their Rx adapter.
     */
    private final Provider<CallAdapter.Factory> adapterFactory;

    public ProvideBriefApiFactory(
            NetworkModule module,
            Provider<OkHttpClient> client,
            Provider<CallAdapter.Factory> adapterFactory) {
        assert module != null;
        this.module = module;
        assert client != null;
        this.client = client;
        assert adapterFactory != null;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public PostApi get() {
        return provideInstance();
    }

    public PostApi provideInstance() {
        // The client is fetched before the adapter factory; a null service from the module throws
        // NullPointerException with the message below.
        return checkNotNull(module.createBriefApi(client.get(), adapterFactory.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostApi> create(
            NetworkModule module,
            Provider<OkHttpClient> client,
            Provider<CallAdapter.Factory> adapterFactory) {
        return new ProvideBriefApiFactory(module, client, adapterFactory);
    }
}
