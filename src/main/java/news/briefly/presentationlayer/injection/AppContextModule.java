/*
 * Keeps the application object and exposes it as a Context for the injection factories that need
 * one.
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;
import android.support.annotation.NonNull;

import news.briefly.presentationlayer.base.BaseApplication;

public class AppContextModule {

    @NonNull
    private final BaseApplication contextHolder;

    public AppContextModule(@NonNull BaseApplication contextHolder) {
        this.contextHolder = contextHolder;
    }

    /**
     * Expose application context.
     *
     * @return Application context.
     */
    @NonNull
    Context getContext() {
        // The application object is itself a Context, so it is returned as is, with no lookup or
        // copy.
        return contextHolder;
    }
}
