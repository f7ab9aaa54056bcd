/*
 * Application subclass that installs multidex, runs base setup and injection, then passes
 * Crashlytics and Twitter kit objects to setup calls, activates YandexMetrica with activity
 * tracking, subscribes to a Twitter session stream and starts Stetho. A check right after
 * injection can end onCreate before any of these start.
 */
package news.briefly;

import android.content.Context;
import android.support.multidex.MultiDex;

import c.a.a.a.c_2;

import com.crashlytics.android.Crashlytics;
import com.facebook.n;
import com.facebook.stetho.Stetho;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.tweetui.s;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.reporting.Reporter;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.presentationlayer.additional.TwitterSessionHelper;
import news.briefly.presentationlayer.base.BaseApplication;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        // Must run before super.onCreate so that classes in secondary dex files can load during
        // base setup.
        MultiDex.install(this);
        super.onCreate();
        getAppComponent().inject(this);
        // When this returns true, onCreate stops here, after injection but before every service
        // below.
        if (com.e.a.a_2.a((Context) this)) {
            return;
        }
        refWatcher = com.e.a.a_2.a(this);

        initBaseServices();
        initAdditionalServices();

        TwitterAuthConfig authConfig =  new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
        n.a(this);
        c_2.a(this, new Crashlytics(), new s(), new com.twitter.sdk.android.a_2(authConfig));

        YandexMetrica.activate(this, "YOUR_APPMETRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(this);

        initEventTracking();

        Stetho.initializeWithDefaults(this);
    }

    /**
     * Start debug console.
     */
    public void startDebugConsole() {
        // Passes an empty list with the flag set to true, so the reporter receives no adverts.
        List emptyFakeAdvert = new ArrayList();
        Reporter.reportAdvertsAfterClear(this, emptyFakeAdvert, true);
    }

    private void initEventTracking() {
        TwitterSessionHelper helper = new TwitterSessionHelper();
        helper.getSession().subscribe(new DefaultSubscriber());
    }
}
