/*
 * Tests the feedback flow started from the Settings feedback row. Setup opens the first dialog,
 * which asks Yes or No. Yes leads to a like dialog whose rate button opens the store page. No
 * leads to a response dialog whose Send button is enabled only while text is entered, and Send
 * starts a mail intent carrying that text. dialog() from UiSteps returns whichever dialog is
 * showing at each step.
 */
package news.briefly.presentationlayer.view.settings;

import static news.briefly.presentationlayer.UiSteps.dialog;
import static news.briefly.presentationlayer.UiSteps.idle;
import static news.briefly.presentationlayer.UiSteps.tap;
import static news.briefly.presentationlayer.UiSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.gentech.betterme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import news.briefly.AppJourney;
import news.briefly.presentationlayer.view.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogFragmentTest {

    private MainActivity main;

    @Before
    public void openFeedback() {
        main = AppJourney.toMain().get();
        tap(main, R.id.action_settings);
        tap(main, R.id.llFeedback);
    }

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void yesLeadsThroughTheLikeDialogToTheStorePage() {
        // Each tap replaces the dialog on screen, so dialog() is called again for the second step.
        tapText(dialog().getWindow().getDecorView(), "Yes");
        tapText(dialog().getWindow().getDecorView(), main.getString(R.string.label_rate));
        Intent store = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is the market listing for the app's package.
        assertEquals("market://details?id=com.gentech.betterme", store.getDataString());
    }

    @Test
    public void noLeadsToTheResponseWhoseTextGoesIntoTheFeedbackMail() {
        tapText(dialog().getWindow().getDecorView(), "No");
        AlertDialog response = (AlertDialog) dialog();
        Button send = response.getButton(DialogInterface.BUTTON_POSITIVE);
        EditText text = response.findViewById(R.id.etResponse);
        // Send stays disabled while the response is empty.
        assertFalse(send.isEnabled());
        text.setText("More sport news, please");
        assertTrue(send.isEnabled());
        text.setText("");
        assertFalse(send.isEnabled());

        text.setText("More sport news, please");
        send.performClick();
        // Lets the work queued by the click run before the started intent is read.
        idle();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A SENDTO intent with a bare mailto: data string leaves the recipient open; the text and
        // subject travel as extras.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("More sport news, please", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(main.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Send starts exactly one activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
