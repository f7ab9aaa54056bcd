/*
 * Sends one analytics event to several SDKs with the same arguments. trackEvent hands eventName,
 * category, action and label to Google Analytics, Flurry, e_2 and YandexMetrica in that order.
 * Each sender files eventName as a screen-name field, and Flurry, e_2 and Yandex use action as the
 * event name with the other values as parameters. The Google tracker and context come from the
 * constructor and are reused on every call.
 */
package news.briefly.presentationlayer.additional.analytics;

import android.content.Context;

import com.appsflyer.e_2;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker
{
    private static final String TAG = AnalyticsTracker.class.getSimpleName();
    private Tracker googleTracker;
    private com.facebook.a.a_2 facebookLogger;
    private Context context;

    public AnalyticsTracker(Tracker googleTracker, com.facebook.a.a_2 facebookLogger, Context context)
    {
        this.googleTracker = googleTracker;
        this.facebookLogger = facebookLogger;
        this.context = context;
    }

    /**
     * None of the calls is wrapped, so an exception in an earlier sender stops the later ones.
     */
    public void trackEvent(String eventName, String category, String action, String label)
    {
        sendGoogleEvent(eventName, category, action, label);
        sendFlurryEvent(eventName, category, action, label);
        sendAppsFlyerEvent(eventName, category, action, label);
        sendYandexEvent(eventName, category, action, label);
    }

    public void sendGoogleEvent(String eventName, String category, String action, String label)
    {
        // The screen name is set on the tracker itself, so it also stays attached to hits sent
        // later through the same tracker.
        googleTracker.setScreenName(eventName);
        googleTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public void sendAppsFlyerEvent(String eventName, String category, String action, String label)
    {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("ScreenName ", eventName);
        eventValue.put("Category ", category);
        eventValue.put("Label ", label);
        // The map goes with action and context to e_2.a().a; a null category or label is still
        // sent, since HashMap accepts null values.
        e_2.a().a(context, action, eventValue);
    }

    private void sendFlurryEvent(String eventName, String category, String action, String label)
    {
        // Flurry takes only String values, hence Map<String, String> here and Object values in the
        // other senders.
        Map<String, String> eventValue = new HashMap<>();
        eventValue.put("ScreenName", eventName);
        eventValue.put("Category", category);
        eventValue.put("Label", label);
        FlurryAgent.logEvent(action, eventValue);
    }

    public void sendYandexEvent(String eventName, String category, String action, String label)
    {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("Category", category);
        eventValue.put("ScreenName", eventName);
        eventValue.put("Label", label);
        YandexMetrica.reportEvent(action, eventValue);
    }
}
