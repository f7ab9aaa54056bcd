/*
 * Supplies an AnalyticsTracker by passing a Context from its provider to
 * ThirdPartyModule.provideAnalytics, asking the module again on each get().
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideSettingsFactory implements Factory<AnalyticsTracker> {
    private final ThirdPartyModule module;

    /**
     * Source of the Context handed to provideAnalytics; it is read at call time, not at
     * construction.
     */
    private final Provider<Context> context;

    public ProvideSettingsFactory(ThirdPartyModule module, Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
    }

    @Override
    public AnalyticsTracker get() {
        return provideInstance();
    }

    public AnalyticsTracker provideInstance() {
        // Callers never receive null: a null from the module becomes a NullPointerException with
        // the message below.
        return checkNotNull(module.provideAnalytics(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnalyticsTracker> create(ThirdPartyModule module, Provider<Context> context) {
        return new ProvideSettingsFactory(module, context);
    }
}
