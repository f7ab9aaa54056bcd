/*
 * Robolectric tests of the daily local push: a cached post with a series and a push time is stored
 * in the app's database, AlarmService is started with the action that sets up local pushes again,
 * and the alarm it schedules is fired by hand. Firing the alarm must show the post's notification,
 * whose tap intent carries the post id. The default time zone is replaced so the reader's clock
 * reads 10:00, and it is restored after each test. The first test sets a first-use date from late
 * last year and then runs the second test's steps.
 */
package news.briefly.presentationlayer.service;

import static news.briefly.FeedScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import news.briefly.App;
import news.briefly.AppJourney;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.PushConfig;
import news.briefly.datalayer.entity.SeriesEntity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved because the test replaces the JVM-wide default zone, which would otherwise leak into
     * later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stop() {
        TimeZone.setDefault(zone);
        AppJourney.stop();
    }

    @Test
    public void aReaderWhoFirstCameLateLastYearStillGetsTheSeriesPost() {
        // first use a week after this date a year ago, so the days in use run across the new year
        Calendar firstUse = Calendar.getInstance();
        // One year back, then seven days forward, so the first use lies a week after today's date
        // last year.
        firstUse.add(Calendar.YEAR, -1);
        firstUse.add(Calendar.DAY_OF_YEAR, 7);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("application_use_day_count", firstUse.getTimeInMillis()).apply();
        // Calls the other test's body, so the same steps run with this first-use date stored.
        theDailySeriesSchedulesItsNextPostWhoseAlarmShowsThePost();
    }

    @Test
    public void theDailySeriesSchedulesItsNextPostWhoseAlarmShowsThePost() {
        // a reader whose clock shows 10:00, and a cached post of today's series whose push, at 12:30, is still to come
        long day = TimeUnit.DAYS.toMillis(1);
        // Takes the UTC time of day, sets the offset to 10 h minus it, and folds the result into
        // [-12 h, 12 h) so the local clock reads 10:00. For example, at 15:00 UTC: 10 h - 15 h =
        // -5 h, plus 12 h gives 7 h, mod 24 h gives 7 h, minus 12 h gives -5 h, so 15:00 - 5 h =
        // 10:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (Math.floorMod(TimeUnit.HOURS.toMillis(10) - System.currentTimeMillis() % day + day / 2, day) - day / 2), "reader"));
        AppJourney.startServer();
        PostEntity post = PostEntity.newPostEntity(102, "Heat wave expected this weekend", null, null, null, 0, false, 0, false, 0, null, null, null, null);
        post.setSeries(new SeriesEntity(1, "Morning briefing"));
        post.setPushConfigs(Collections.singletonList(new Gson().fromJson("{\"id\":2,\"category\":\"top\",\"value\":\"12:30 PM\"}", PushConfig.class)));
        // The post is written blocking, so it is stored before the service reads the cache; its
        // 12:30 PM push comes after the reader's 10:00.
        App.get(app).getAppComponent().getGraph().put().object(post).prepare().executeAsBlocking();

        // the service's action that runs the daily series again, as each local push does after its notification
        Robolectric.buildService(AlarmService.class, new Intent("reSetupLocaPush")).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm is scheduled asynchronously, so the test waits for one; getNextScheduledAlarm
        // then removes it, and its PendingIntent yields the saved intent.
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        Intent alarm = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();

        // A new service instance handles the alarm's intent at once with start id 2, with no clock
        // advance to the push time.
        Robolectric.buildService(AlarmService.class, alarm).create().startCommand(0, 2);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        waitFor(() -> notifications.size() > 0);
        // The notification's id is the post id.
        Notification shown = notifications.getNotification(102);
        assertEquals("Heat wave expected this weekend", shadowOf(shown).getContentText());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(102, tap.getLongExtra("PostId", -1));
        assertEquals(2610, tap.getIntExtra("content_local_push", -1));
    }
}
