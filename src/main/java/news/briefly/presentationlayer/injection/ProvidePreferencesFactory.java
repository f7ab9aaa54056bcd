/*
 * Supplies a ReadingAnalytics object by passing the Context from its provider to
 * ThirdPartyModule.provideCrashReporting, querying both again on each get().
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.presentationlayer.additional.analytics.ReadingAnalytics;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvidePreferencesFactory implements Factory<ReadingAnalytics> {
    private final ThirdPartyModule module;

    /**
     * Source of the Context passed to the module on every call.
     */
    private final Provider<Context> context;

    public ProvidePreferencesFactory(ThirdPartyModule module, Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
    }

    @Override
    public ReadingAnalytics get() {
        return provideInstance();
    }

    public ReadingAnalytics provideInstance() {
        // Rejects a null from the module with a NullPointerException and the message below, so
        // callers never receive null.
        return checkNotNull(module.provideCrashReporting(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReadingAnalytics> create(
            ThirdPartyModule module, Provider<Context> context) {
        return new ProvidePreferencesFactory(module, context);
    }
}
