/*
 * Builds analytics and reporting helpers from an Android Context, and each method creates fresh
 * objects on every call. provideAnalytics takes a Tracker from the GoogleAnalytics instance for
 * the context, configured by the R.xml.global_tracker resource, and wraps it in AnalyticsTracker
 * together with a second object built from the context.
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gentech.betterme.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;
import news.briefly.presentationlayer.additional.analytics.ReadingAnalytics;

/**
 * Class that provides third party dependencies (Analytics)
 */
public class ThirdPartyModule {

    @NonNull
    AnalyticsTracker provideAnalytics(Context context) {
        Tracker tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
        // Advertising-ID collection is switched on before the tracker is wrapped, so
        // AnalyticsTracker receives it already configured.
        tracker.enableAdvertisingIdCollection(true);
        com.facebook.a.a_2 logger = com.facebook.a.a_2.a(context);
        return new AnalyticsTracker(tracker, logger, context);
    }

    @NonNull
    ReadingAnalytics provideCrashReporting(Context context) {
        com.d.a.b_2 crashReporter = com.d.a.b_2.a();
        // This setup call runs before ReadingAnalytics is built, so the wrapper receives the
        // reporter only after it has been given the context.
        crashReporter.a(context, 0, "YOUR_API_KEY");
        return new ReadingAnalytics(crashReporter);
    }

    /**
     * No setup beyond construction; the context is passed straight to GcaSessionTracker.
     */
    @NonNull
    GcaSessionTracker provideFeatureSupport(Context context) {
        return new GcaSessionTracker(context);
    }
}
