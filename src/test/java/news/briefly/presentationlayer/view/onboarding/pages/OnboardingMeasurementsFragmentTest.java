/*
 * Tests the onboarding page where age, height and weight are entered. launch opens
 * OnboardingActivity, and one tap on btnNext moves to this page. text and type read and write
 * TextViews by id, and setText alone is enough to trigger the page's listeners. The first test
 * switches between imperial and metric units and checks both the shown values and the
 * UserPropertyEntity, which holds centimetres and kilograms. The second test checks that Next
 * stays disabled until all three fields are filled.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.AppJourney;
import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingMeasurementsFragmentTest {

    private OnboardingActivity onboarding;

    @Before
    public void toMeasurementsPage() {
        onboarding = (OnboardingActivity) AppJourney.launch().get();
        // A single tap on btnNext leaves the first onboarding page for the measurements page.
        onboarding.findViewById(R.id.btnNext).performClick();
    }

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void switchingUnitsConvertsTheEnteredValuesWhichAreKeptInCentimetresAndKilograms() {
        // a new install measures in feet and inches, and pounds
        assertEquals("ft", text(R.id.textCm));
        assertEquals("lb", text(R.id.textKg));
        type(R.id.age, "30");
        type(R.id.inputHeight, "6");
        type(R.id.inputWeight, "165");
        UserPropertyEntity property = onboarding.getUserProperty();
        assertEquals(30, property.getAge().intValue());
        // 6 ft is 182.88 cm, stored as 183, and 165 lb is about 74.84 kg, stored as 75.
        assertEquals(183.0, property.getHeight(), 0);
        assertEquals(75.0, property.getWeight(), 0);

        onboarding.findViewById(R.id.tvMetric).performClick();
        assertEquals("cm", text(R.id.textCm));
        // Switching to metric shows the stored values as whole numbers and hides the inch field,
        // while the stored height is unchanged.
        assertEquals("183", text(R.id.inputHeight));
        assertEquals("75", text(R.id.inputWeight));
        assertEquals(View.GONE, onboarding.findViewById(R.id.inchContainer).getVisibility());
        assertEquals(183.0, property.getHeight(), 0);

        type(R.id.inputHeight, "180");
        onboarding.findViewById(R.id.tvImperial).performClick();
        // 180 cm is about 70.87 in, shown as 5 ft 11 in; 75 kg is about 165.35 lb, shown as 165.
        assertEquals("5", text(R.id.inputHeight));
        assertEquals("11", text(R.id.inchInputHeight));
        assertEquals("165", text(R.id.inputWeight));
        type(R.id.inputHeight, "6");
        // 6 ft with no inches becomes 183 cm, which converts back to about 72.05 in. That comes
        // out as 6 ft with the inch field left empty rather than showing 0.
        type(R.id.inchInputHeight, "");
        onboarding.findViewById(R.id.tvMetric).performClick();
        onboarding.findViewById(R.id.tvImperial).performClick();
        assertEquals("6", text(R.id.inputHeight));
        assertEquals("", text(R.id.inchInputHeight));
    }

    @Test
    public void nextWaitsForAgeHeightAndWeightAndMarksTheFirstOneMissing() {
        type(R.id.age, "30");
        assertFalse(onboarding.findViewById(R.id.buttonNext).isEnabled());
        // Only the first empty field, height, gets an error; weight has none yet.
        assertEquals("Please fill in this field", ((TextInputLayout) onboarding.findViewById(R.id.heightInputLayout)).getError());
        assertNull(((TextInputLayout) onboarding.findViewById(R.id.weightInputLayout)).getError());
        // Age stays -1 in the entity while the page is incomplete, even though 30 was typed.
        assertEquals(-1, onboarding.getUserProperty().getAge().intValue());

        type(R.id.inputHeight, "6");
        type(R.id.inputWeight, "165");
        assertTrue(onboarding.findViewById(R.id.buttonNext).isEnabled());
    }

    private String text(int id) {
        return ((TextView) onboarding.findViewById(id)).getText().toString();
    }

    /**
     * On a TextView, setText fires the attached TextWatchers just as typing would.
     */
    private void type(int id, String text) {
        ((TextView) onboarding.findViewById(id)).setText(text);
    }
}
