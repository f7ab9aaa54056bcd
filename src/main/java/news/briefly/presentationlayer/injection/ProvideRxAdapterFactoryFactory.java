/*
 * Supplies the CallAdapter.Factory used by the post and account-comment services.
 * NetworkModule.createRxAdapterFactory creates it from a Context taken from the provider on each
 * get().
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.CallAdapter;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideRxAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
    private final NetworkModule module;

    /**
     * Queried on every get(); this factory does not store the adapter factory it builds.
     */
    private final Provider<Context> context;

    public ProvideRxAdapterFactoryFactory(NetworkModule module, Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
    }

    @Override
    public CallAdapter.Factory get() {
        return provideInstance();
    }

    public CallAdapter.Factory provideInstance() {
        // The module delegates to ConnectionErrorAdapterFactory.create; a null from it throws
        // NullPointerException with the message below.
        return checkNotNull(module.createRxAdapterFactory(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CallAdapter.Factory> create(NetworkModule module, Provider<Context> context) {
        return new ProvideRxAdapterFactoryFactory(module, context);
    }
}
