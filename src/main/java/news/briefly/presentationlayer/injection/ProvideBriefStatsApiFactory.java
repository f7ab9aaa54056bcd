/*
 * Supplies the AccountCommentApi service: get() takes an OkHttpClient and a CallAdapter.Factory
 * from their providers and has NetworkModule.createBriefStatsApi build a Retrofit service from
 * them. The module is asked again on every call, so each result is a new service object.
 */
package news.briefly.presentationlayer.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.datalayer.network.AccountCommentApi;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideBriefStatsApiFactory implements Factory<AccountCommentApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> client;

    private final Provider<CallAdapter.Factory> adapterFactory;

    /**
     * The fields mirror ProvideBriefApiFactory; both services use the same base URL property and
     * differ only in the service interface built.
     */
    public ProvideBriefStatsApiFactory(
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
    public AccountCommentApi get() {
        return provideInstance();
    }

    public AccountCommentApi provideInstance() {
        // Throws NullPointerException with the message below if the module returns null instead of
        // a service.
        return checkNotNull(
                module.createBriefStatsApi(client.get(), adapterFactory.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountCommentApi> create(
            NetworkModule module,
            Provider<OkHttpClient> client,
            Provider<CallAdapter.Factory> adapterFactory) {
        return new ProvideBriefStatsApiFactory(module, client, adapterFactory);
    }
}
