package news.briefly.presentationlayer.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import com.squareup.leakcanary.RefWatcher;

import java.util.Map;

import news.briefly.App;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;
import news.briefly.presentationlayer.cache.BitmapMemoryCacheParamsSupplier;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.component2.DaggerAppComponent;
import news.briefly.presentationlayer.injection.AppContextModule;
import timber.log.Timber;

/**
 * Builds the application's component and starts the services that the app's screens rely on.
 */
public abstract class BaseApplication extends Application {

    private AppComponent appComponent;

    protected RefWatcher refWatcher;

    /** Set by InjectionHelper when the component injects App. */
    AppPreferences preferences;

    GcaSessionTracker sessionTracker;

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public static App from(Context context) {
        return get(context);
    }

    public static App getComponent(Context context) {
        return get(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appContextModule(new AppContextModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent getComponent() {
        return appComponent;
    }

    /**
     * Logging, and Fresco's image pipeline with the bitmap memory cache sized by
     * BitmapMemoryCacheParamsSupplier: the drawee views and controller builders need it. A host
     * without a native library directory has no native loader, so SoLoader runs in its test mode.
     */
    protected void initBaseServices() {
        // One tree a process: a host that creates the application again, as each Robolectric test
        // does, would otherwise log every line once more per application created.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        if (getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
        }
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new BitmapMemoryCacheParamsSupplier(activityManager))
                .build();
        Fresco.initialize(this, config);
    }

    /**
     * Hands the install's attribution data to the session tracker, which sends the install and
     * open-session events once the push token is known too.
     */
    protected void initAdditionalServices() {
        com.appsflyer.e_2.a().registerConversionListener(this, new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                sessionTracker.setAppsFlyerData(conversionData);
            }
        });
    }
}
