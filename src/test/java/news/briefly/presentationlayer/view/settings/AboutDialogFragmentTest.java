/*
 * Checks the hidden debug entry in the About dialog opened from Settings: taps on the version text
 * open DebugConsoleActivity only when five come in quick succession. tapQuickly clicks a view a
 * given number of times with no delay. The sleeps between groups make each group of four start a
 * fresh count.
 */
package news.briefly.presentationlayer.view.settings;

import static news.briefly.presentationlayer.UiSteps.dialog;
import static news.briefly.presentationlayer.UiSteps.tap;
import static news.briefly.presentationlayer.UiSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gentech.betterme.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import news.briefly.AppJourney;
import news.briefly.debug_console.presentation.ui.activities.DebugConsoleActivity;
import news.briefly.presentationlayer.view.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogFragmentTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void fiveQuickTapsOnTheVersionOpenTheDebugConsoleFourDoNot() throws InterruptedException {
        MainActivity main = AppJourney.toMain().get();
        tap(main, R.id.action_settings);
        tap(main, R.id.llAbout);
        View version = withText(dialog().getWindow().getDecorView(), "Version 1.1.0 (3)");

        // The user reads the dialog first; then four quick taps, a pause, and four more open nothing.
        Thread.sleep(600);
        tapQuickly(version, 4);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Within this pause the tap count resets, so the next four taps do not add to the first
        // four.
        Thread.sleep(600);
        tapQuickly(version, 4);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A fifth tap right after the second group of four completes five quick taps.
        version.performClick();
        assertEquals(DebugConsoleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks back to back with no delay, so all of them count as quick taps.
     */
    private static void tapQuickly(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }
}
