/*
 * Robolectric tests of the card the feed puts first: the install time in the default shared
 * preferences is moved back a number of days and the app is relaunched, then the top row of the
 * feed is read and tapped. They cover the rate question on day one, the like path to the store
 * page and a later invite card, and the dislike path to a feedback mail. The last test calls
 * DialogItemProvider directly with AppPreferences to check the order of the after-update message
 * and the update feedback.
 */
package news.briefly.presentationlayer.dialog;

import static news.briefly.presentationlayer.UiSteps.dialog;
import static news.briefly.presentationlayer.UiSteps.idle;
import static news.briefly.presentationlayer.UiSteps.tapText;
import static news.briefly.presentationlayer.UiSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gentech.betterme.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.view.adapter.item.PostType;

@RunWith(RobolectricTestRunner.class)
public class DialogItemProviderTest {

    private static final String RATE_QUESTION = "Do you like Briefly?";

    @After
    public void stop() {
        AppJourney.stop();
    }

    /** The first row of the "Top stories" feed, once the server's posts are listed. */
    private static View topOfTheFeed(Activity main) {
        // A one-element array lets the lambda hand back the row it found, as a lambda may only
        // capture effectively final locals.
        View[] top = new View[1];
        // Polls until the pager, its recycler and a first child all exist; the feed is filled only
        // once the server's posts arrive, and the pager is null while the activity is still
        // building.
        FeedScreen.waitFor(() -> {
            ViewGroup pager = main.findViewById(R.id.viewPager);
            RecyclerView feed = pager == null ? null : pager.findViewById(R.id.recyclerView);
            return feed != null && (top[0] = feed.getChildAt(0)) != null;
        });
        return top[0];
    }

    private static boolean shows(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // unlike withText this needs neither an exact match nor a single view.
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The install was that many days ago; the user opens the app again. */
    private static Activity onInstallDay(int day) {
        // The extra 1000 ms puts the install just past whole days, e.g. day 1 is 24 h plus 1 s
        // ago. commit() writes synchronously, so the activity launched next reads the new time.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("installTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(day) - 1000).commit();
        return AppJourney.launch().get();
    }

    @Test
    public void theRateCardTopsTheFeedOnInstallDayOneAndNotOnDaysZeroOrTwo() {
        // On the first start the install is fresh, day 0, and the rate question is not at the top;
        // withText on the next line also asserts that exactly one view shows it on day 1.
        assertFalse(shows(topOfTheFeed(AppJourney.toMain().get()), RATE_QUESTION));
        assertEquals(RATE_QUESTION, ((TextView) withText(topOfTheFeed(onInstallDay(1)), RATE_QUESTION)).getText().toString());
        assertFalse(shows(topOfTheFeed(onInstallDay(2)), RATE_QUESTION));
    }

    @Test
    public void likingLeadsToTheStorePageThenTheInviteCardAndNoMoreRatePrompts() {
        AppJourney.toMain();
        Activity main = onInstallDay(1);
        // "Yes" turns the card into a rate prompt, whose rate button opens the store page through
        // a market: URI holding the app's package.
        tapText(topOfTheFeed(main), "Yes");
        tapText(topOfTheFeed(main), main.getString(R.string.label_rate));
        Intent store = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.gentech.betterme", store.getDataString());

        // On the day after liking, the top card offers an invite, and tapping it opens a dialog
        // showing the share label.
        main = onInstallDay(2);
        tapText(topOfTheFeed(main), main.getString(R.string.label_invite));
        withText(dialog().getWindow().getDecorView(), main.getString(R.string.share));

        // On day 3 the rate question is gone for a user who has already answered it.
        assertFalse(shows(topOfTheFeed(onInstallDay(3)), RATE_QUESTION));
    }

    @Test
    public void dislikingAsksWhatToImproveAndMailsTheAnswer() {
        AppJourney.toMain();
        Activity main = onInstallDay(1);
        // "No" turns the card into a feedback form; sending it starts an ACTION_SENDTO intent
        // carrying the typed text, and the form's send button is no longer shown afterwards.
        tapText(topOfTheFeed(main), "No");
        View card = topOfTheFeed(main);
        ((TextView) card.findViewById(R.id.et_feedback)).setText("Fewer videos");
        tapText(card, main.getString(R.string.label_send_feedback));
        Intent mail = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Fewer videos", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(shows(topOfTheFeed(main), main.getString(R.string.label_send_feedback)));
    }

    @Test
    public void afterAnUpdateWhatsNewComesFirstThenTheUpdateFeedbackWhichLaterPutsOffForADay() {
        AppPreferences settings = new AppPreferences(RuntimeEnvironment.getApplication());
        // Here the provider is built directly over the preferences, with no activity, so each
        // createDialogItem call reflects only the settings written before it.
        DialogItemProvider provider = new DialogItemProvider(settings, RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // One day and one second before now, so the check that a day has passed is met.
        long dayAgo = now - TimeUnit.DAYS.toMillis(1) - 1000;
        settings.setUpdated(true);
        settings.setUpdateTime(now);
        // With an update dated now, the after-update message comes first; once it is marked shown
        // nothing is offered the same day.
        assertEquals(PostType.AFTER_UPDATE_MESSAGE, provider.createDialogItem().getType());
        settings.setAfterUpdateMessageShown(true);
        assertNull(provider.createDialogItem());

        settings.setUpdateTime(dayAgo);
        // With the update a day old, the update feedback card is offered.
        assertEquals(PostType.UPDATE_FEEDBACK, provider.createDialogItem().getType());
        settings.setRateUpdateStatus(8);
        settings.setFeedbackLaterClickTime(now);
        // A feedback "later" click now holds the card back, and one dated a day ago lets it show
        // again.
        assertNull(provider.createDialogItem());
        settings.setFeedbackLaterClickTime(dayAgo);
        assertEquals(PostType.UPDATE_FEEDBACK, provider.createDialogItem().getType());
    }
}
