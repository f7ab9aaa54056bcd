package news.briefly.presentationlayer.additional.analytics;

import static news.briefly.FeedScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welsara.android.service.GrandTrackingService;
import com.welsara.android.session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import news.briefly.AppJourney;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.view.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GcaSessionTrackerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager sessions = SessionManager.getInstance();
    /** The tracking service as Android runs it: one instance, the queued intents handled in turn. */
    private GrandTrackingService service;
    private int startId;

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void aFirstStartInstallsWithThePushTokenAndTheAttributionAndKeepsTheInstallsSession() {
        AppJourney.toMain();
        // the authorization's push token completes the AppsFlyer data: install and session start are queued
        // back to back; the session start finds no install answered yet and is dropped, the install's answer
        // carries the session
        assertEquals("[INSTALL, SESSION_START]", runQueuedEvents().toString());
        String userId = awaitKeptSession();

        JsonArray events = AppJourney.server.trackingEvents();
        assertEquals(1, events.size());
        JsonObject install = params(events.get(0), "install", userId);
        assertEquals(new AppPreferences(app).getRegistrationId(), install.get("token").getAsString());
        assertEquals("Organic", install.get("af_status").getAsString());
        assertEquals("com.example.app", install.get("bundle_id").getAsString());
    }

    @Test
    public void leavingTheAppEndsTheSessionAndOpeningItAgainStartsTheNext() {
        ActivityController<MainActivity> main = AppJourney.toMain();
        runQueuedEvents();
        String userId = awaitKeptSession();
        String installSession = sessions.getSessionInfo(app).getSessionId();

        // the main screen's end destroys the content screen: ContentPresenter.destroy closes the session
        main.pause().stop().destroy();
        assertEquals("[SESSION_END]", runQueuedEvents().toString());
        waitFor(() -> serverSession(userId) == null);
        JsonArray events = AppJourney.server.trackingEvents();
        assertEquals(installSession, params(events.get(1), "session/end", userId).get("session_id").getAsString());
        assertNull(sessions.getSessionInfo(app).getSessionId());

        // opened again, the new authorization opens the next session for the installed bundle
        AppJourney.awaitMain(AppJourney.launch());
        assertEquals("[SESSION_START]", runQueuedEvents().toString());
        awaitKeptSession();
        params(AppJourney.server.trackingEvents().get(2), "session/start", userId);
    }

    /**
     * Waits for the app to queue tracking events and hands them to the service in order; the server answers only
     * once the service has handled them all, as over a real network.
     */
    private List<String> runQueuedEvents() {
        List<Intent> queued = new ArrayList<>();
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                if (new ComponentName(app, GrandTrackingService.class).equals(intent.getComponent())) queued.add(intent);
            }
            return !queued.isEmpty();
        });
        if (service == null) service = Robolectric.buildService(GrandTrackingService.class).create().get();
        List<String> types = new ArrayList<>();
        synchronized (AppJourney.server) {
            for (Intent intent : queued) {
                types.add(String.valueOf(intent.getSerializableExtra("event_type")));
                service.onStartCommand(intent, 0, ++startId);
            }
            waitFor(() -> shadowOf(service).getStopSelfId() == startId);
        }
        return types;
    }

    /** Waits until the client keeps the session the server holds for its user; the user's id. */
    private String awaitKeptSession() {
        waitFor(() -> sessions.getSessionInfo(app).getSessionId() != null);
        String userId = sessions.getUser(app).getUserId();
        waitFor(() -> Objects.equals(sessions.getSessionInfo(app).getSessionId(), serverSession(userId)));
        return userId;
    }

    /** A stored tracking event's parameters, its name and user checked. */
    private static JsonObject params(JsonElement event, String name, String userId) {
        assertEquals(name, event.getAsJsonObject().get("event").getAsString());
        assertEquals(userId, event.getAsJsonObject().get("userId").getAsString());
        return event.getAsJsonObject().getAsJsonObject("params");
    }

    private static String serverSession(String userId) {
        JsonElement session = AppJourney.server.trackingUser(userId).get("sessionId");
        return session == null ? null : session.getAsString();
    }
}
