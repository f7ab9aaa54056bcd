/*
 * Drives the debug console activity over reports written by Reporter. The Before hook makes
 * RxJava's io and newThread schedulers run work in place, so reports are stored and pages loaded
 * synchronously; the After hook resets them. openPage opens the console, taps a page's button,
 * expands every group and lays the list out so its rows exist as child views. texts then reads
 * TextViews by id from one row. The tests check the push log, the advert list grouped by target,
 * the token on the main page, and that the advert page reads its ids when its loading work runs
 * rather than when it opens.
 */
package news.briefly.debug_console;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.gentech.betterme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.debug_console.model.AdRecord;
import news.briefly.debug_console.presentation.ui.activities.DebugConsoleActivity;
import news.briefly.debug_console.presentation.util.DateFormats;
import news.briefly.debug_console.reporting.Reporter;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class DebugConsoleActivityTest {

    /**
     * Robolectric's application for this test; Reporter and AppPreferences write their data
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runBackgroundWorkInPlace() {
        // The reports and loads run on io/newThread; in place, each report is stored before the next.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void resetHooks() {
        // Removes the scheduler hooks so they don't reach tests in other classes.
        RxJavaHooks.reset();
    }

    @Test
    public void reportedPushesShowUnderTheirDayWithTheirShownFlag() {
        Reporter.reportPush(app, 41);
        Reporter.reportPush(app, 42);
        // Marks push 42 as shown after it was reported.
        Reporter.reportPushWithShown(app, 42, true);

        ExpandableListView list = openPage(R.id.bt_push_received_log, R.id.exLv_pushes_log);

        assertEquals(Arrays.asList(DateFormats.formatter.format(new Date())), texts(list.getChildAt(0), R.id.tv_date));
        // Rows come out flat: the date header at 0, then 42 above 41, with the later report first.
        assertEquals(Arrays.asList("id: 42", "shown : true"), texts(list.getChildAt(1), R.id.tv_push_id, R.id.tv_is_shown));
        assertEquals(Arrays.asList("id: 41", "shown : false"), texts(list.getChildAt(2), R.id.tv_push_id, R.id.tv_is_shown));
    }

    @Test
    public void reportedAdvertsShowGroupedByTarget() {
        Reporter.reportAdvertsAfterClear(app, Arrays.asList(
                new AdRecord("a1", "feed", "banner", "admob"),
                new AdRecord("a2", "post", "native", "facebook"),
                new AdRecord("a3", "feed", "native", "facebook")), true);
        // Runs whatever the report left queued on the main looper before the console opens.
        shadowOf(Looper.getMainLooper()).idle();

        ExpandableListView list = openPage(R.id.bt_advert_ids, R.id.exLv_adverts_ids);

        int[] row = {R.id.tv_type, R.id.tv_network, R.id.tv_advert_id};
        // With all groups expanded, child 0 is the feed header, 1 and 2 are its adverts in report
        // order, 3 is the post header and 4 is its advert. Groups follow the order in which their
        // targets were first reported.
        assertEquals(Arrays.asList("feed"), texts(list.getChildAt(0), R.id.tv_target));
        assertEquals(Arrays.asList("Type: banner", "Network: admob", "Id: a1"), texts(list.getChildAt(1), row));
        assertEquals(Arrays.asList("Type: native", "Network: facebook", "Id: a3"), texts(list.getChildAt(2), row));
        assertEquals(Arrays.asList("post"), texts(list.getChildAt(3), R.id.tv_target));
        assertEquals(Arrays.asList("Type: native", "Network: facebook", "Id: a2"), texts(list.getChildAt(4), row));
    }

    @Test
    public void theAdvertPageReadsTheIdsOnItsLoadingThreadNotWhileItOpens() {
        TestScheduler loading = new TestScheduler();
        // Replaces only the newThread hook; io stays immediate, so reportAdvert below stores at
        // once while the page's load waits on this scheduler.
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> loading);
        // An empty list after clearing leaves no adverts stored.
        Reporter.reportAdvertsAfterClear(app, new ArrayList<>(), true);
        DebugConsoleActivity activity = Robolectric.buildActivity(DebugConsoleActivity.class).setup().get();
        activity.findViewById(R.id.bt_advert_ids).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the page has only asked for the ids, so one reported now is among them when they are read
        Reporter.reportAdvert(app, "feed", "banner", "admob", "a9");
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the page's held load now; it sees a9, giving one group with one child. Had the ids
        // been read when the page opened, there would be no group.
        loading.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();

        ExpandableListView list = activity.findViewById(R.id.exLv_adverts_ids);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void mainPageShowsTheStoredAccessToken() {
        User user = new User();
        user.setToken("token-17");
        // The console is expected to show this stored user's token.
        new AppPreferences(app).setUser(user);

        DebugConsoleActivity activity = Robolectric.buildActivity(DebugConsoleActivity.class).setup().get();

        assertEquals(Arrays.asList("token-17"), texts(activity.getWindow().getDecorView(), R.id.tv_access_token));
    }

    /** Opens the console, taps the main page's button for a page and lays out that page's expanded list. */
    private static ExpandableListView openPage(int buttonId, int listId) {
        DebugConsoleActivity activity = Robolectric.buildActivity(DebugConsoleActivity.class).setup().get();
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = activity.findViewById(listId);
        // Expanding the groups puts their children into the list's rows.
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        // Without measure and layout, the list has no child views for getChildAt to return.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static List<String> texts(View view, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // findViewById gives null for an id missing from the row, so this fails with a
            // NullPointerException.
            texts.add(((TextView) view.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
