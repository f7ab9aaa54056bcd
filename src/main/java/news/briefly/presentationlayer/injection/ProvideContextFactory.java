/*
 * Supplies the application Context by asking AppContextModule for it on each get() and throwing if
 * the module returns null.
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideContextFactory implements Factory<Context> {
    private final AppContextModule module;

    public ProvideContextFactory(AppContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return provideInstance();
    }

    public Context provideInstance() {
        // AppContextModule marks its holder @NonNull, so this check trips only if that contract
        // was broken at construction.
        return checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppContextModule module) {
        return new ProvideContextFactory(module);
    }
}
