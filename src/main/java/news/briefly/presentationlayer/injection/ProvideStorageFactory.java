/*
 * Supplies a GcaSessionTracker by passing a Context from its provider to
 * ThirdPartyModule.provideFeatureSupport, asking the module again on each get().
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideStorageFactory implements Factory<GcaSessionTracker> {
    private final ThirdPartyModule module;

    /**
     * Read at each get(), so the module sees whatever Context the provider currently returns.
     */
    private final Provider<Context> context;

    public ProvideStorageFactory(ThirdPartyModule module, Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
    }

    @Override
    public GcaSessionTracker get() {
        return provideInstance();
    }

    public GcaSessionTracker provideInstance() {
        // A null from provideFeatureSupport is reported as a NullPointerException with the message
        // below rather than returned.
        return checkNotNull(module.provideFeatureSupport(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GcaSessionTracker> create(
            ThirdPartyModule module, Provider<Context> context) {
        return new ProvideStorageFactory(module, context);
    }
}
