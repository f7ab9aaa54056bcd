/*
 * Tests three Settings features against the running app. For font size, picking the third entry
 * stores 2 in AppPreferences and makes an expanded text post's text 1.3 times the normal size. For
 * notifications, NotificationDisplayer.handlePush is called directly before and after the switches
 * change, and the defaults of each posted Notification show what the switches allow; with all
 * notifications off, nothing is posted. The last test checks that remove-ads is logged under the
 * FlurryAgent tag and that btnTerms opens the store page.
 */
package news.briefly.presentationlayer.view.settings;

import static news.briefly.presentationlayer.UiSteps.dialog;
import static news.briefly.presentationlayer.UiSteps.idle;
import static news.briefly.presentationlayer.UiSteps.tap;
import static news.briefly.presentationlayer.UiSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.gentech.betterme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.datalayer.entity.PushEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.push.notification.NotificationDisplayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private MainActivity main;

    @Before
    public void reachMain() {
        main = AppJourney.toMain().get();
    }

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void theLargestFontSizeIsStoredAndTheFeedTextGrows() {
        tap(main, R.id.action_settings);
        tap(main, R.id.llTextSize);
        AlertDialog sizes = (AlertDialog) dialog();
        ListView list = sizes.getListView();
        // Position 2 is the third and largest entry, and that index is what AppPreferences stores.
        list.performItemClick(list.getChildAt(2), 2, 2);
        sizes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, new AppPreferences(main).getFontSize());

        // Home: the second card of "Top stories", post 103, is a text post; expanding it builds its text.
        tap(main, R.id.action_home);
        HolderFeedPostBinding card = DataBindingUtil.getBinding(FeedScreen.card(main.findViewById(R.id.viewPager), 103).itemView);
        card.layoutPostContent.postContainer.performClick();
        idle();
        // The expanded text is built only when the card is expanded, so this path is valid only
        // after the click and idle above.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) card.layoutPostContent.contentLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
        int normal = main.getResources().getDimensionPixelSize(R.dimen.post_holder_full_content_text_size);
        // With a normal size N the expected size is (int)(N * 1.3), truncated; for example 16 px
        // gives 20.8, which becomes 20 px.
        assertEquals((int) (normal * 1.3f), text.getTextSize(), 0f);
        assertTrue(text.getTextSize() > normal);
    }

    @Test
    public void theNotificationSwitchesSetTheNextPushAndAllOffStopsItShowing() {
        ShadowNotificationManager shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        new NotificationDisplayer(main).handlePush(new PushEntity("Tram line approved", 101, false, null, 7));
        // With default settings a push gets lights, sound and vibration, and it is posted under
        // the id given as PushEntity's second argument.
        assertEquals(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE, shown.getNotification(101).defaults);

        tap(main, R.id.action_settings);
        // All on, sound off and vibration on, so the next push keeps only lights and vibration.
        setNotifications(true, false, true);
        new NotificationDisplayer(main).handlePush(new PushEntity("Heat wave", 102, false, null, 8));
        assertEquals(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE, shown.getNotification(102).defaults);

        setNotifications(false, false, true);
        new NotificationDisplayer(main).handlePush(new PushEntity("Debate", 103, false, null, 9));
        // With all notifications off the push is dropped, leaving only the first two posted.
        assertNull(shown.getNotification(103));
        assertEquals(2, shown.size());
    }

    /**
     * Opens the notification dialog from the Settings screen, so Settings must already be showing.
     * It sets the three switches and then confirms with the positive button.
     */
    private void setNotifications(boolean all, boolean sound, boolean vibration) {
        tap(main, R.id.llNotifications);
        AlertDialog switches = (AlertDialog) dialog();
        ((CompoundButton) switches.findViewById(R.id.all_notifications_switch)).setChecked(all);
        ((CompoundButton) switches.findViewById(R.id.sound_notificiations_switch)).setChecked(sound);
        ((CompoundButton) switches.findViewById(R.id.vibration_notificaitons_switch)).setChecked(vibration);
        switches.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void removeAdsIsReportedAndRateOpensTheStorePage() {
        tap(main, R.id.action_settings);
        tapText(main.findViewById(R.id.ll_disable_ads_container), main.getString(R.string.label_remove_ads));
        // The analytics call is checked through Robolectric's log capture: some FlurryAgent log
        // line must begin with the event name settings_remove_ads.
        assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(log -> log.msg.startsWith("settings_remove_ads ")));

        // btnTerms opens the same store listing as the feedback rate button.
        tap(main, R.id.btnTerms);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.gentech.betterme", store.getDataString());
    }
}
