package news.briefly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.gentech.betterme.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import news.briefly.presentationlayer.view.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.ReplacementServer;

/**
 * The app's start as a user goes through it, for tests: Splash, onboarding, the subscription check and MainActivity.
 * <pre>
 *   ActivityController&lt;MainActivity&gt; main = AppJourney.toMain(); // behind the check, with a purchase recorded
 *   ... AppJourney.server ...                                      // the replacement server the app talks to
 *   &#64;After public void stop() { AppJourney.stop(); }               // server stopped, recorded purchases forgotten
 * </pre>
 * {@link #launch()} alone starts the manifest's launcher activity (a new install lands on onboarding);
 * {@link #enterMeasurements} and {@link #tapTrial} are the onboarding steps toMain takes.
 */
public final class AppJourney {

    /** The subscription the trial button buys. */
    public static final String SKU = "betterme_fitness_9.99m";

    /** The replacement server of the running test, once started. */
    public static ReplacementServer server;

    private AppJourney() {
    }

    /** Starts the replacement server, once per test, and points the app's clients at it. */
    public static ReplacementServer startServer() {
        if (server == null) {
            try {
                server = new ReplacementServer();
                for (Map.Entry<String, String> e : ReplacementServer.urlProperties(server.start(0)).entrySet()) {
                    System.setProperty(e.getKey(), e.getValue());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** Stops the server and forgets the purchases recorded. */
    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        IInAppBillingService.Stub.clearPurchasesForTest();
    }

    /** The store owns the subscription from now on (the billing stand-in's test-only call). */
    public static void recordPurchase() {
        IInAppBillingService.Stub.recordPurchaseForTest("subs", SKU, "{\"productId\":\"" + SKU + "\"}");
    }

    /** Starts the manifest's launcher activity and follows the activities started; the last one opened. */
    public static ActivityController<? extends Activity> launch() {
        startServer();
        Context app = RuntimeEnvironment.getApplication();
        return follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
    }

    /** Opens each activity of this app started since, until none is; returns the last one opened. */
    public static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> current) {
        idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                current = start(next);
            }
        }
        return current;
    }

    /** On onboarding: past the intro page, picks metric units, types the measurements and taps next (to the trial page). */
    public static void enterMeasurements(Activity onboarding, String age, String heightCm, String weightKg) {
        onboarding.findViewById(R.id.btnNext).performClick();
        onboarding.findViewById(R.id.tvMetric).performClick();
        ((TextView) onboarding.findViewById(R.id.age)).setText(age);
        ((TextView) onboarding.findViewById(R.id.inputHeight)).setText(heightCm);
        ((TextView) onboarding.findViewById(R.id.inputWeight)).setText(weightKg);
        onboarding.findViewById(R.id.buttonNext).performClick();
        idle();
    }

    /** On the trial page: taps the trial button once the billing service is bound. */
    public static void tapTrial(Activity onboarding) {
        idle();
        onboarding.findViewById(R.id.buttonTrial).performClick();
        idle();
    }

    /** Waits (at most 20 s) until MainActivity is started, and opens it. */
    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> awaitMain(ActivityController<? extends Activity> current) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!(current.get() instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            current = follow(current);
            Thread.yield();
        }
        if (!(current.get() instanceof MainActivity)) {
            throw new AssertionError("MainActivity was not started; last screen " + current.get());
        }
        return (ActivityController<MainActivity>) current;
    }

    /** From a new install through onboarding and the subscription check (a purchase recorded) to MainActivity. */
    public static ActivityController<MainActivity> toMain() {
        recordPurchase();
        ActivityController<? extends Activity> onboarding = launch();
        enterMeasurements(onboarding.get(), "30", "180", "75");
        tapTrial(onboarding.get());
        return awaitMain(onboarding);
    }

    private static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class for " + intent, e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
