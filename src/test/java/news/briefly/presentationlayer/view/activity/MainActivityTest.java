/*
 * Drives MainActivity end to end under Robolectric against the server AppJourney runs. The tests
 * cover the category tabs and feed, paging on reconnect, deep links and notification opens, update
 * prompts, recovery from a down server, back handling and launch bookkeeping. Each test reaches
 * the screen through AppJourney, and most then poll with waitFor until asynchronous loads show on
 * screen. The private helpers go through the ContentFragment's ViewPager to each category's
 * FeedFragment and its NewsFeedAdapter. Captured log output is read through ShadowLog, which is
 * cleared before every test so that event counts start at zero.
 */
package news.briefly.presentationlayer.view.activity;

import static news.briefly.FeedScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.gentech.betterme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import news.briefly.AppJourney;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.custom.view.SlideView;
import news.briefly.presentationlayer.view.adapter.ListItem;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;
import news.briefly.presentationlayer.view.feed.ui.FeedFragment;
import news.briefly.presentationlayer.view.pager.CategoryPagerAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clears captured log entries so that count, logged and the DefaultSubscriber tally see only
     * this test's output.
     */
    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Runs after every test, passing or failing, so AppJourney.stop is never skipped.
     */
    @After
    public void stop() {
        AppJourney.stop();
    }

    /**
     * Expects four categories with the first one selected, and the first tab's posts in descending
     * id order.
     */
    @Test
    public void opensWithTheServersCategoriesAsTabsAndTheFirstTabsPostsInTheFeed() {
        MainActivity main = AppJourney.toMain().get();
        NewsFeedAdapter feed = awaitFeed(main, 0);

        TabLayout tabs = content(main).findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals("[Top stories, Technology, Health, Sport]", titles.toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("[104, 103, 102, 101]", postIds(feed).toString());
        // the page view went to the analytics stand-ins
        assertTrue(logged("FlurryAgent", "page view"));
    }

    /**
     * loads is the number of News_loaded events already logged by the first load, so the checks
     * below compare against it rather than a fixed number.
     */
    @Test
    public void atTheEndOfTheFeedTheNextLoadRunsWhenTheNetworkComesBack() {
        MainActivity main = AppJourney.toMain().get();
        NewsFeedAdapter feed = awaitFeed(main, 0);
        int loads = count("News_loaded");

        // not at the end: nothing is loaded
        networkBack();
        assertEquals(loads, count("News_loaded"));

        // Scrolling to the last adapter position puts the list at its end, and idle lets the
        // scroll take effect before the broadcast.
        RecyclerView list = page(main, 0).getView().findViewById(R.id.recyclerView);
        list.scrollToPosition(feed.getItemCount() - 1);
        idle();
        networkBack();
        // Exactly one more load is awaited; for example, a baseline of 1 must become 2.
        waitFor(() -> count("News_loaded") == loads + 1);
        // the posts already shown are not added twice
        assertEquals("[104, 103, 102, 101]", postIds(feed).toString());
    }

    /**
     * toMain runs first, then a second MainActivity is built from a view intent whose path is the
     * post id, 110.
     */
    @Test
    public void aDeepLinkOpensItsPostAtTheTopOfTheFeed() {
        AppJourney.toMain();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/110"))).setup().get();

        assertOpened(main, 110, "Five breakfasts that keep you full");
    }

    /**
     * The post and push ids go in as long extras to the running activity, and the open is then
     * checked twice on the server: under push 77, and under post 106 in the overall statistics.
     */
    @Test
    public void aNotificationOpensItsPostAndCountsThePushOpen() {
        ActivityController<MainActivity> main = AppJourney.toMain();
        awaitFeed(main.get(), 0);

        // as NotificationDisplayer builds it: MainActivity on top gets it through onNewIntent
        main.newIntent(new Intent(main.get(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("PostId", 106L).putExtra("PushId", 77L));

        assertOpened(main.get(), 106, "A short guide to passkeys");
        // The report arrives asynchronously, so its entry is awaited before its opened count of 1
        // is read.
        waitFor(() -> AppJourney.server.pushStatistics("77") != null);
        assertEquals(1, AppJourney.server.pushStatistics("77").get("opened").getAsInt());
        waitFor(() -> AppJourney.server.statistics().getAsJsonObject("pushOpened").has("106"));

        // bookmarked from that card, the same story is marked in its own tab's feed too
        RecyclerView list = page(main.get(), 0).getView().findViewById(R.id.recyclerView);
        View content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contentLayout);
        ((ViewGroup) ((ViewGroup) content.getParent()).getChildAt(2)).getChildAt(1).performClick();
        // Page 1 is Technology; post reads 106 from that tab's own adapter, and 105 staying false
        // shows that only the tapped story changed.
        NewsFeedAdapter technology = awaitFeed(main.get(), 1);
        waitFor(() -> Boolean.TRUE.equals(post(technology, 106).getBookmakred()));
        assertEquals(Boolean.FALSE, post(technology, 105).getBookmakred());
    }

    /**
     * The server config is changed before a second MainActivity is built; that activity must show
     * the regular update text and start ForceUpdateActivity.
     */
    @Test
    public void theConfigOpensTheForcedUpdatesAndShowsTheRegularOne() {
        AppJourney.toMain();
        AppJourney.server.setConfig("REGULAR_UPDATE", "true");
        AppJourney.server.setConfig("FORCE_UPDATE", "true");
        AppJourney.server.setConfig("FORCE_UPDATE_APP_ID", "org.example.other");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("A new version of the app is available"));
        Set<String> appIds = new TreeSet<>();
        Intent forced = null;
        // Drains every activity start the application recorded, and each must be
        // ForceUpdateActivity. The TreeSet sorts and dedupes their app_id extras, so start order
        // doesn't matter.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(ForceUpdateActivity.class.getName(), started.getComponent().getClassName());
            appIds.add(started.getStringExtra("app_id"));
            forced = started;
        }
        // Two ids are expected: the app's own package and the FORCE_UPDATE_APP_ID value. forced
        // keeps the last intent that was started.
        assertEquals("[com.gentech.betterme, org.example.other]", appIds.toString());

        ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class, forced).setup().get();
        update.findViewById(R.id.bt_update_now).performClick();
        // Update now must open the store details URL for the id carried by the intent the screen
        // was built from.
        assertEquals("https://play.google.com/store/apps/details?id=" + forced.getStringExtra("app_id"),
                shadowOf(update).getNextStartedActivity().getDataString());
    }

    /**
     * Onboarding completes with a purchase while the server is up. The server is stopped once the
     * next activity start is recorded, before MainActivity is created, so only the main screen's
     * requests fail.
     */
    @Test
    public void aServerThatIsDownLeavesTheRetryStateUntilItAnswersAgain() throws Exception {
        AppJourney.recordPurchase();
        ActivityController<?> onboarding = AppJourney.launch();
        AppJourney.enterMeasurements(onboarding.get(), "30", "180", "75");
        AppJourney.tapTrial(onboarding.get());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AppJourney.server.stop();
        MainActivity main = AppJourney.awaitMain(onboarding).get();

        View content = content(main);
        // the config, the authorization and the categories fail (logged once by each tree App planted)
        waitFor(() -> ShadowLog.getLogsForTag("DefaultSubscriber").size() == 3 * Timber.treeCount());
        assertEquals(View.VISIBLE, content.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(0, ((TabLayout) content.findViewById(R.id.tabLayout)).getTabCount());

        // Restarts the server on the port taken from the briefly.api.url system property.
        AppJourney.server.start(Uri.parse(System.getProperty("briefly.api.url")).getPort());
        // The connectivity broadcast prompts the retry. After it, the empty layout must be gone
        // and four tabs and four posts must appear.
        networkBack();
        NewsFeedAdapter feed = awaitFeed(main, 0);
        assertEquals(View.GONE, content.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(4, ((TabLayout) content.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(4, feed.getItemCount());
    }

    /**
     * Three back presses: the first closes the open slide-up gallery, the second only shows the
     * exit toast, and the third finishes the activity.
     */
    @Test
    public void backClosesTheOpenedGalleryThenAsksOnceMoreBeforeLeaving() {
        ActivityController<MainActivity> controller = AppJourney.toMain();
        MainActivity main = controller.get();
        awaitFeed(main, 0);
        // a pushed gallery post opens in the slide-up gallery
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PostId", 107L));
        SlideView slide = main.findViewById(R.id.slideView);
        waitFor(() -> slide.getState() == SlideView.State.OPENED);

        main.onBackPressed();
        // The one-second idle lets the closing animation run until the slide view reports CLOSED.
        idleFor(1);
        assertEquals(SlideView.State.CLOSED, slide.getState());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The first start counts one launch and finds the stored purchase. Clearing the billing
     * service's purchases makes the next start's restore drop it and record a refresh time.
     */
    @Test
    public void eachStartCountsALaunchAndTheDailyRestoreDropsAPurchaseTheStoreNoLongerHas() {
        AppJourney.toMain();
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        idle();
        assertEquals(1, preferences.getLaunchCount());
        assertNotNull(preferences.getPurchase());
        // a new install is not an update
        assertFalse(preferences.isUpdated());
        assertEquals(3, preferences.getLastUpdateVersionNumber());

        IInAppBillingService.Stub.clearPurchasesForTest();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(2, preferences.getLaunchCount());
        assertNull(preferences.getPurchase());
        assertTrue(preferences.getPurchaseRefreshTime() > 0);
    }

    /**
     * Root view of the fragment tagged ContentFragment, which holds the tabs, the pager and the
     * empty layout; it throws NullPointerException if that fragment hasn't been added yet.
     */
    private static View content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("ContentFragment").getView();
    }

    /**
     * The FeedFragment that the category pager adapter gives for a tab position, cast without a
     * check.
     */
    private static FeedFragment page(MainActivity main, int position) {
        ViewPager pager = content(main).findViewById(R.id.viewPager);
        return (FeedFragment) ((CategoryPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** Waits until the page's feed shows posts; returns its adapter. */
    private static NewsFeedAdapter awaitFeed(MainActivity main, int position) {
        // Checks each link in order: the fragment, its view, a pager adapter with more than
        // position pages, then a feed adapter with items. This way page is never called for a
        // position out of range.
        waitFor(() -> {
            Fragment content = main.getSupportFragmentManager().findFragmentByTag("ContentFragment");
            if (content == null || content.getView() == null) return false;
            ViewPager pager = content.getView().findViewById(R.id.viewPager);
            return pager.getAdapter() != null && pager.getAdapter().getCount() > position
                    && page(main, position).getAdapter() != null && page(main, position).getAdapter().getItemCount() > 0;
        });
        return page(main, position).getAdapter();
    }

    private static List<Integer> postIds(NewsFeedAdapter feed) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < feed.getItemCount(); i++) {
            // Only items whose data is a PostEntity are counted, so other kinds of rows are
            // skipped. A feed of posts 104 down to 101 gives [104, 103, 102, 101].
            Object data = ((ListItem) feed.getItem(i)).getData();
            if (data instanceof PostEntity) ids.add(((PostEntity) data).getId());
        }
        return ids;
    }

    private static PostEntity post(NewsFeedAdapter feed, int id) {
        for (int i = 0; i < feed.getItemCount(); i++) {
            Object data = ((ListItem) feed.getItem(i)).getData();
            if (data instanceof PostEntity && ((PostEntity) data).getId() == id) return (PostEntity) data;
        }
        // Fails with the id in the message when the post is absent, instead of returning null.
        throw new AssertionError("no post " + id + " in the feed");
    }

    /** The first page's feed gets the post at its top, its card opened ("Close" folds it). */
    private static void assertOpened(MainActivity main, int postId, String title) {
        // The feed is re-read on each poll because the post must reach the top. The first holder
        // must also be bound and show Close before the title is checked.
        waitFor(() -> {
            List<Integer> ids = postIds(awaitFeed(main, 0));
            RecyclerView list = page(main, 0).getView().findViewById(R.id.recyclerView);
            return ids.get(0) == postId && list.findViewHolderForAdapterPosition(0) != null
                    && texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Close");
        });
        RecyclerView list = page(main, 0).getView().findViewById(R.id.recyclerView);
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains(title));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view contributes nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void networkBack() {
        // A bare CONNECTIVITY_ACTION broadcast reaches the registered receivers, and idle then
        // runs the main-looper work they post.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matches the tag exactly and the message by substring.
            if (item.tag.equals(tag) && item.msg.contains(text)) return true;
        }
        return false;
    }

    private static int count(String event) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
            // Requiring the event name plus a space keeps News_loaded from also counting an event
            // such as News_loaded_more.
            if (item.msg.startsWith(event + " ")) count++;
        }
        return count;
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the network threads answer, then runs the main looper (and its animations) for the seconds given. */
    private static void idleFor(int seconds) {
        try {
            // A short real sleep gives network threads time to post their results before the
            // looper runs; an interrupt fails the test.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }
}
