/*
 * Supplies the OkHttpClient by passing a Context from its provider to
 * NetworkModule.createHttpClient; each get() builds a new client with its interceptors and
 * timeouts.
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideRetrofitFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<Context> context;

    public ProvideRetrofitFactory(NetworkModule module, Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance();
    }

    public OkHttpClient provideInstance() {
        // The Context feeds the user-agent interceptor; a null client from the module throws
        // NullPointerException with the message below.
        return checkNotNull(module.createHttpClient(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Context> context) {
        return new ProvideRetrofitFactory(module, context);
    }
}
