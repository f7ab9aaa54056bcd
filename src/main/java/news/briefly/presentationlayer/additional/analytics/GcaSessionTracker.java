/*
 * Reports install, session start and session end events to GrandTrackingService, holding the
 * install and start events back until both a push token and extra parameters have arrived.
 * setPushToken and setAppsFlyerData each store their value and then try the install and start
 * events, so whichever setter runs second sends them. installSent limits the install to one send
 * per instance, while each later setter call sends another session start.
 */
package news.briefly.presentationlayer.additional.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.welsara.android.EventType;
import com.welsara.android.service.GrandTrackingService;

import java.util.HashMap;
import java.util.Map;

public class GcaSessionTracker
{

    private Context context;
    private String pushToken;
    private boolean installSent = false;
    private Map<String, String> extraParams;

    public GcaSessionTracker(Context context)
    {

        this.context = context;
    }

    public void sendOpenSession()
    {
        // Needs both inputs; with either missing nothing is sent, as happens on the first of the
        // two setter calls.
        if (extraParams != null && !TextUtils.isEmpty(pushToken))
        {
            HashMap<String, String> event = new HashMap<>();
            event.put("bundle_id", "com.example.app");
            event.put("app_build", "1.1.0build3");
            if (extraParams != null)
            {
                // extraParams goes in after the fixed keys, so it can replace bundle_id or
                // app_build, and token is put last so the push token wins over any token entry in
                // it.
                event.putAll(extraParams);
            }
            if (!TextUtils.isEmpty(pushToken))
            {
                event.put("token", pushToken);
            }
            timber.log.Timber.i("GCA: open session event sended");
            GrandTrackingService.enqueueEvent(context, EventType.SESSION_START, event);
        }
    }

    /**
     * Has no prerequisites, so it is sent even when no start event was ever sent.
     */
    public void sendCloseSession()
    {
        HashMap<String, String> event = new HashMap<>();
        event.put("bundle_id", "com.example.app");
        event.put("app_build", "1.1.0build3");
        timber.log.Timber.i("GCA: end session event sended");
        GrandTrackingService.enqueueEvent(context, EventType.SESSION_END, event);
    }

    private void sendInstallEvent()
    {
        if (extraParams != null && !TextUtils.isEmpty(pushToken) && !installSent)
        {
            // Set before enqueueing, so a later call through either setter cannot send the install
            // again.
            installSent = true;
            HashMap json = new HashMap<>();
            Map<String, String> event = new HashMap<>();
            event.put("token", pushToken);
            event.put("bundle_id", "com.example.app");
            event.put("app_build", "1.1.0build3");

            json.putAll(event);
            if (extraParams != null)
            {
                // Here extraParams is merged after token, so unlike the session start a token key
                // in extraParams replaces the push token.
                json.putAll(extraParams);
            }
            timber.log.Timber.i("GCA: install event sended");
            GrandTrackingService.enqueueEvent(
                    context.getApplicationContext(), EventType.INSTALL, json);
        }
    }

    public void setPushToken(String pushToken)
    {
        this.pushToken = pushToken;
        sendInstallEvent();
        sendOpenSession();
        timber.log.Timber.i("GCA: set push token");
    }

    public void setAppsFlyerData(Map<String, String> extraParams)
    {
        this.extraParams = extraParams;
        sendInstallEvent();
        sendOpenSession();
        timber.log.Timber.i("GCA: set appsflayerdata token");
    }
}
