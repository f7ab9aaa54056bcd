/*
 * Robolectric tests that drive GrandTrackingService against the replacement server. Each test
 * first sends an install so a user and a session exist, then queues more events and polls the
 * server's recorded tracking events by name. They check that an open-post event carries the
 * session's user and ids, that session start replays events cached for the bundle, and that a
 * session end which could not be sent goes out at the next start.
 */
package com.welsara.android;

import static news.briefly.FeedScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welsara.android.cache.CacheStore;
import com.welsara.android.model.CachedEvent;
import com.welsara.android.model.User;
import com.welsara.android.service.GrandTrackingService;
import com.welsara.android.session.SessionManager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import news.briefly.AppJourney;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class GrandTrackingServiceTest {

    private static final String BUNDLE = "com.example.app";

    private ReplacementServer server;
    private Application app;

    /**
     * The server starts before each test and stops after it, so recorded events never carry over;
     * AppJourney.startServer also sets the URL properties the clients read.
     */
    @Before
    public void startServer() {
        server = AppJourney.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        AppJourney.stop();
    }

    @Test
    public void openPostReachesTheServerWithTheSessionUser() throws Exception {
        User user = install();
        HashMap<String, String> open = appParams();
        open.put("post_id", "42");

        send(EventType.OPEN_POST, open);
        JsonObject opened = awaitEvent("open-post");
        assertEquals(user.getUserId(), opened.get("userId").getAsString());
        assertEquals(SessionManager.getInstance().getSessionInfo(app).getSessionId(),
                opened.getAsJsonObject("params").get("session_id").getAsString());
        assertEquals("42", opened.getAsJsonObject("params").get("post_id").getAsString());
    }

    @Test
    public void sessionStartReplaysTheEventsCachedForTheBundle() throws Exception {
        install();
        HashMap<String, String> cached = new HashMap<>();
        cached.put("bundle_id", BUNDLE);
        cached.put("session_id", "earlier-session");
        // The cached end is stored under the bundle id that the start event sends, so session
        // start finds it, sends it with its own event and then empties the cache.
        CacheStore.getInstance().addCachedEvent(app, BUNDLE, new CachedEvent(EventType.SESSION_END, cached));

        send(EventType.SESSION_START, appParams());
        assertEquals("earlier-session",
                awaitEvent("session/end").getAsJsonObject("params").get("session_id").getAsString());
        awaitEvent("session/start");
        assertTrue(CacheStore.getInstance().getCachedEvents(app, BUNDLE).isEmpty());
    }

    @Test
    public void aSessionEndThatCannotReachTheServerGoesOutAtTheNextSessionStart() throws Exception {
        install();
        String session = SessionManager.getInstance().getSessionInfo(app).getSessionId();
        // the session ends while the tracking address points at a port where nothing listens
        String tracking = System.getProperty("briefly.tracking.url");
        // Binding to port 0 lets the system pick a free loopback port, and closing the socket at
        // once leaves nothing listening on it.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // Only the first ":digits/" part is swapped: with closedPort 51234, a URL containing
        // ":8080/" gets ":51234/" there.
        System.setProperty("briefly.tracking.url", tracking.replaceFirst(":\\d+/", ":" + closedPort + "/"));
        send(EventType.SESSION_END, appParams());
        // A cleared session id shows the service handled the end even though delivery failed, so
        // the URL can be restored next.
        waitFor(() -> SessionManager.getInstance().getSessionInfo(app).getSessionId() == null);
        System.setProperty("briefly.tracking.url", tracking);

        send(EventType.SESSION_START, appParams());
        // The end that failed earlier must now arrive carrying the old session id.
        assertEquals(session, awaitEvent("session/end").getAsJsonObject("params").get("session_id").getAsString());
    }

    /** The keys GcaSessionTracker sends with install and open session. */
    private static HashMap<String, String> appParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bundle_id", BUNDLE);
        params.put("app_build", "1.1.0build3");
        params.put("token", "push-token");
        return params;
    }

    /** Queues the event as the app does, then runs the service on the intent that was sent. */
    private void send(EventType type, HashMap<String, String> params) {
        // enqueueEvent only starts a service intent; the test pops that intent and runs the
        // service's start command itself, because Robolectric does not run started services on its
        // own.
        GrandTrackingService.enqueueEvent(app, type, params);
        Robolectric.buildService(GrandTrackingService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
    }

    /** Sends the install and waits until its answer saved the user and session. */
    private User install() throws InterruptedException {
        send(EventType.INSTALL, appParams());
        // The install is answered asynchronously, so the test waits for the session id to be
        // stored before reading the user.
        waitFor(() -> SessionManager.getInstance().getSessionInfo(app).getSessionId() != null);
        return SessionManager.getInstance().getUser(app);
    }

    private JsonObject awaitEvent(String event) throws InterruptedException {
        // A one-element array is used because the lambda can capture only effectively final
        // locals; each poll rescans every recorded event, so the last event with that name wins.
        JsonObject[] found = new JsonObject[1];
        waitFor(() -> {
            for (JsonElement e : server.trackingEvents()) {
                if (e.getAsJsonObject().get("event").getAsString().equals(event)) found[0] = e.getAsJsonObject();
            }
            return found[0] != null;
        });
        return found[0];
    }
}
