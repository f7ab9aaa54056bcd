/*
 * Robolectric tests of push handling: a push is delivered as a GCM RECEIVE broadcast carrying the
 * post id, the message and the push id, and the main looper is run so the receiver handles it. The
 * effects are then read from three places: the notification manager's shadow, the debug console's
 * push log, and the replacement server's push statistics. One test opens MainActivity from the
 * notification's saved intent and waits until the feed shows the post and the server counts the
 * open. The push log table is emptied around each test because its database helper outlives the
 * test.
 */
package news.briefly.presentationlayer.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import news.briefly.FeedScreen;
import news.briefly.AppJourney;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.debug_console.database.DebugConsoleOpenHelper;
import news.briefly.debug_console.database.dao.PushLogDao;
import news.briefly.debug_console.model.PushRecord;
import news.briefly.presentationlayer.view.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class GcmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Running both before and after the test means a test starts with an empty log and leaves none
     * behind.
     */
    @Before
    @After
    public void emptyThePushLog() {
        // the console's database helper outlives each test, and so does its push log
        DebugConsoleOpenHelper.getInstance(app).getWritableDatabase().delete("PushLogs", null, null);
    }

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void aPushForAPostShowsANotificationWhoseTapOpensThePost() throws IOException {
        AppJourney.toMain();
        // the authorization registered the device's push token with the push service
        String pushToken = InstanceID.getInstance(app).getToken("YOUR_GCM_SENDER_ID", "GCM", null);
        assertEquals(17, AppJourney.server.pushUser(pushToken).get("project_id").getAsInt());

        receivePush("101", "City council approves new tram line", "7001");

        // The notification's id is the post id from the push, 101 here.
        Notification shown = notifications().getNotification(101);
        assertEquals("City council approves new tram line", shadowOf(shown).getContentText());
        assertTrue(loggedPush(101).isShown());
        // The delivery is reported to the server asynchronously, so the test first waits for the
        // statistics record to exist.
        FeedScreen.waitFor(() -> AppJourney.server.pushStatistics("7001") != null);
        assertEquals(1, AppJourney.server.pushStatistics("7001").get("delivered").getAsInt());

        // The activity is built from the PendingIntent's saved intent, as a tap on the
        // notification would start it; setup() runs it through create, start, resume and making it
        // visible.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        // The wait accepts any count above zero, and the assertions that follow require exactly
        // one post open and one push open.
        FeedScreen.waitFor(() -> firstCardTexts(opened).contains("City council approves new tram line")
                && AppJourney.server.statistics().getAsJsonObject("pushOpened").has("101")
                && AppJourney.server.pushStatistics("7001").get("opened").getAsInt() > 0);
        assertTrue(firstCardTexts(opened).contains("City council approves new tram line"));
        assertEquals(1, AppJourney.server.statistics().getAsJsonObject("pushOpened").get("101").getAsInt());
        assertEquals(1, AppJourney.server.pushStatistics("7001").get("opened").getAsInt());
    }

    @Test
    public void withNotificationsOffAPushShowsNothingButItsDeliveryIsRecorded() {
        // Only the server is started, with no screen opened, and notifications are turned off in
        // the app's preferences before the push arrives.
        AppJourney.startServer();
        new AppPreferences(app).setNotificationEnabled(false);

        receivePush("102", "Heat wave expected this weekend", "7002");

        // No notification is posted, yet the delivery still reaches the server, and the logged
        // push is not marked shown.
        assertEquals(0, notifications().size());
        assertEquals(1, AppJourney.server.pushStatistics("7002").get("delivered").getAsInt());
        assertFalse(loggedPush(102).isShown());
    }

    @Test
    public void aPushWhoseIdIsItsSendingTimeInMillisecondsIsCountedUnderThatWholeId() {
        AppJourney.startServer();

        // The push id is a millisecond count longer than an int, and the statistics must be keyed
        // by the whole string.
        receivePush("103", "Markets close higher", "1765977600000");

        assertEquals(1, AppJourney.server.pushStatistics("1765977600000").get("delivered").getAsInt());
    }

    /** A push as the GCM service hands it to the app: the post's id, the text, the push id, all strings. */
    private static void receivePush(String postId, String message, String pushId) {
        // Both hooks return the immediate scheduler, so work the receiver puts on io or on a new
        // thread runs on the calling thread during the looper run.
        Application app = RuntimeEnvironment.getApplication();
        // The debug console logs a push on io and marks it shown on a new thread; in place, the mark follows the record.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        // setPackage limits the broadcast to the app's own receivers; every extra is a string, as
        // the push service delivers them.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "sender").putExtra("id", postId).putExtra("msg", message).putExtra("pushId", pushId));
        // Delivers the broadcast; the hooks are reset only afterwards, so the scheduling changes
        // reach no other test.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaHooks.reset();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The texts of the first card of the feed shown. */
    private static List<String> firstCardTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        // Gives an empty list while no feed is shown or it has no rows yet, so a waitFor on its
        // contents keeps polling.
        RecyclerView feed = shownFeed(main.getWindow().getDecorView());
        if (feed != null && feed.getChildCount() > 0) collectTexts(feed.getChildAt(0), texts);
        return texts;
    }

    private static RecyclerView shownFeed(View view) {
        // Depth-first in child order, returning the first RecyclerView whose view and ancestors
        // are all visible, which picks the feed on screen when the pager holds several.
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownFeed(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Pre-order: a view's own text comes before that of its children.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The debug console's push log entry of today for this post. */
    private PushRecord loggedPush(int postId) {
        // Matches the record's push id against the post id; if no record matches, an
        // AssertionError fails the test.
        for (PushRecord logged : new PushLogDao(app).getPushLogs(0)) {
            if (logged.getPushId() == postId) return logged;
        }
        throw new AssertionError("push for post " + postId + " not logged");
    }
}
