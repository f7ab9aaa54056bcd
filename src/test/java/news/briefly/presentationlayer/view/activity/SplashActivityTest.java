/*
 * Checks where a launch lands: on a fresh install, the onboarding screen on its first pager page;
 * after AppJourney.toMain has run once, MainActivity directly.
 */
package news.briefly.presentationlayer.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.gentech.betterme.R;

import news.briefly.AppJourney;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void aNewInstallStartsOnTheFirstOnboardingPage() {
        Activity screen = AppJourney.launch().get();
        assertTrue(screen instanceof OnboardingActivity);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aLaterStartGoesStraightToMain() {
        // Reaching main once first makes the next launch a later start rather than a new install.
        AppJourney.toMain();
        assertTrue(AppJourney.launch().get() instanceof MainActivity);
    }
}
