/*
 * Checks the onboarding trial button for both purchase states. Without a recorded purchase, the
 * button starts the store's buy flow; a cancelled result shows a toast, the user stays on
 * onboarding and nothing is sent. With AppJourney.recordPurchase, the typed measurements go to the
 * server once with the subscription id, and main opens while onboarding finishes.
 */
package news.briefly.presentationlayer.view.activity.onboarding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;

import java.util.List;

import news.briefly.AppJourney;
import news.briefly.datalayer.prefs.AppPreferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void withoutAPurchaseTheTrialButtonOpensTheStoreAndTheUserStaysOnOnboarding() {
        ActivityController<? extends Activity> start = AppJourney.launch();
        Activity onboarding = start.get();
        AppJourney.enterMeasurements(onboarding, "30", "180", "75");
        AppJourney.tapTrial(onboarding);

        // The buy flow starts through an IntentSender with request code 1002, and the same code is
        // fed back below as a cancelled result.
        assertEquals("the subscription's buy intent", 1002, shadowOf(onboarding).getLastIntentSenderRequest().requestCode);
        // the store's purchase screen never answers here; a user backing out of it gets a toast
        shadowOf(onboarding).callOnActivityResult(1002, Activity.RESULT_CANCELED, null);
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        // follow on the same controller still yields the onboarding activity, so no other screen
        // replaced it.
        assertSame(onboarding, AppJourney.follow(start).get());
        assertFalse(onboarding.isFinishing());
        assertFalse(new AppPreferences(onboarding).isUserPropertiesSent());
        // Nothing went out: the sent flag stays false and the server holds no user properties.
        assertTrue(AppJourney.server.userProperties().isEmpty());
    }

    @Test
    public void withAPurchaseOnboardingSendsTheMeasurementsEnteredAndOpensMain() {
        AppJourney.recordPurchase();
        ActivityController<? extends Activity> onboarding = AppJourney.launch();
        AppJourney.enterMeasurements(onboarding.get(), "41", "172", "68");
        AppJourney.tapTrial(onboarding.get());

        Activity main = AppJourney.awaitMain(onboarding).get();
        assertTrue(onboarding.get().isFinishing());
        assertTrue(new AppPreferences(main).isUserPropertiesSent());
        List<JsonObject> sent = AppJourney.server.userProperties();
        assertEquals(1, sent.size());
        // Values map by position in enterMeasurements: 41 to age, 172 to height and 68 to weight.
        assertEquals("41", sent.get(0).get("age").getAsString());
        assertEquals("172", sent.get(0).get("height").getAsString());
        assertEquals("68", sent.get(0).get("weight").getAsString());
        assertEquals(AppJourney.SKU, sent.get(0).get("subscription_id").getAsString());
    }
}
