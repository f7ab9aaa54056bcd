/*
 * Robolectric tests of the share flow: before each test the main screen is opened through
 * AppJourney and three send targets are registered with the shadow package manager as handlers of
 * plain-text ACTION_SEND. Each test opens the chooser dialog, either from a feed card's share
 * control or from the settings invite, and reads the labels of the dialog's list. It then picks
 * one target by its label and checks the intent started for it. The post test also polls the
 * replacement server's statistics until the share is counted.
 */
package news.briefly.presentationlayer.additional;

import static news.briefly.presentationlayer.UiSteps.dialog;
import static news.briefly.presentationlayer.UiSteps.idle;
import static news.briefly.presentationlayer.UiSteps.tap;
import static news.briefly.presentationlayer.UiSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.gentech.betterme.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.presentationlayer.view.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    private MainActivity main;

    @Before
    public void installSendTargets() {
        main = AppJourney.toMain().get();
        // Each pair is a package name and the label the chooser shows; the activity name is the
        // package plus ".Send", so each target resolves to its own component.
        for (String[] app : new String[][] {{"com.example.mail", "Mail"}, {"com.whatsapp", "WhatsApp"}, {"com.facebook.orca", "Messenger"}}) {
            ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.name = app[0] + ".Send";
            target.activityInfo.packageName = app[0];
            target.activityInfo.applicationInfo = new ApplicationInfo();
            target.activityInfo.applicationInfo.packageName = app[0];
            target.nonLocalizedLabel = app[1];
            // Every target is registered against the same intent, action ACTION_SEND with type
            // text/plain, so a query for plain-text sending returns all three.
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        }
    }

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void sharingAPostOffersTheSendTargetsRecordsAShareAndSendsTheLink() throws InterruptedException {
        // The share button of the first "Top stories" card (post 104).
        HolderFeedYoutubeBinding card = DataBindingUtil.getBinding(FeedScreen.card(main.findViewById(R.id.viewPager), 104).itemView);
        ((ViewGroup) ((ViewGroup) card.layoutPostContent.getRoot()).getChildAt(2)).getChildAt(2).performClick();
        // The share control is the third child of the third child of the card's post-content
        // layout; idle() runs the main looper so the dialog that the click opens is shown.
        idle();

        AdapterView<?> sheet = sheet();
        // The expected order is the reverse of the order in which the targets were registered.
        assertEquals("[Messenger, WhatsApp, Mail]", labels(sheet.getAdapter()));
        // The share is counted on the server asynchronously, so the loop runs the looper and
        // sleeps 20 ms per round for up to 5 s; if the deadline passes, get("104") yields null and
        // the next line fails the test.
        long deadline = System.currentTimeMillis() + 5000;
        while (!shares().has("104") && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(1, shares().get("104").getAsInt());

        // Picking a target starts the send intent, which the activity shadow records and returns
        // once from getNextStartedActivity.
        pick(sheet, "WhatsApp");
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getComponent().getPackageName());
        // The text is the post title, CRLF, then a short link whose link parameter is the article
        // URL in URL-encoded form and whose apn parameter is the app's package.
        assertEquals("Watch: the new bridge opens\r\nhttps://example.app.goo.gl/?link=https%3A%2F%2Fnews.example%2F104&apn=com.gentech.betterme",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void inviteWithoutFacebookSharesTheStoreLinkAsText() {
        // Settings and then its invite row open the same chooser, here sharing the store page
        // instead of a post.
        tap(main, R.id.action_settings);
        tap(main, R.id.llInvite);
        AdapterView<?> sheet = sheet();
        assertEquals("[Messenger, WhatsApp, Mail]", labels(sheet.getAdapter()));

        pick(sheet, "Mail");
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.example.mail", sent.getComponent().getPackageName());
        assertEquals(main.getString(R.string.fragment_settings_invite_friends_subj), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The message resource is followed by CRLF and the store URL carrying the app's package as
        // id.
        assertEquals(main.getString(R.string.fragment_settings_invite_friends_message)
                + "\r\nhttps://play.google.com/store/apps/details?id=com.gentech.betterme", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The server's share counts, keyed by post id as a string, e.g. "104" mapped to 1.
     */
    private static JsonObject shares() {
        return AppJourney.server.statistics().getAsJsonObject("shares");
    }

    private static AdapterView<?> sheet() {
        // withText asserts exactly one view in the latest dialog shows the first label; that row's
        // parent is taken as the list, so rows must be direct children of the AdapterView.
        return (AdapterView<?>) withText(dialog().getWindow().getDecorView(), "Messenger").getParent();
    }

    /**
     * Collects the adapter's items in adapter order and joins them through List.toString, e.g.
     * "[Messenger, WhatsApp, Mail]"; this relies on each item's toString giving its label.
     */
    private static String labels(Adapter adapter) {
        List<Object> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(adapter.getItem(i));
        }
        return labels.toString();
    }

    private static void pick(AdapterView<?> sheet, String label) {
        View item = withText(sheet, label);
        // The row's child index serves as the adapter position, which matches while the list's
        // first child is item 0, as with three rows; the id passed is 0.
        sheet.performItemClick(item, sheet.indexOfChild(item), 0);
        idle();
    }
}
