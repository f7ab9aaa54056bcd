/*
 * Exercises the login dialog reached from the Settings account row. Setup sets an Android id
 * through CommentsScreen, reaches the main screen and opens Settings. tapAccountRow then finds the
 * row by its visible label, Log in or Log out. One test checks that a blank name is rejected
 * before any user is stored. The other checks that Facebook login stores a user, that confirmed
 * logout clears it, and that tapping a post's comment input afterwards asks for login again.
 */
package news.briefly.presentationlayer.view.fragment.login;

import static news.briefly.FeedScreen.waitFor;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.POST_101;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.idle;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.logInByName;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.loginDialog;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.nameInput;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.openFromFeedCard;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.storedUser;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.tap;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.tapInput;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.gentech.betterme.R;

import java.util.ArrayList;

import news.briefly.AppJourney;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.comments.CommentsScreen;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogFragmentTest {
    /**
     * Set in openSettings before each test and used by the helper and by both tests.
     */
    private MainActivity main;

    @Before
    public void openSettings() {
        CommentsScreen.setAndroidId();
        main = AppJourney.toMain().get();
        main.findViewById(R.id.action_settings).performClick();
        // Lets queued main-thread work run so the Settings screen is in place before a test
        // searches it.
        idle();
    }

    @After
    public void stop() {
        AppJourney.stop();
    }

    /** Taps Settings' account row, which shows "Log in" or "Log out". */
    private void tapAccountRow(int shown) {
        ArrayList<View> found = new ArrayList<>();
        // The precondition is that the row currently shows the label passed in; otherwise nothing
        // is found and get(0) throws. The match is the label itself, so its parent, the row,
        // receives the click.
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(shown), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        idle();
    }

    @Test
    public void anEmptyNameIsRefusedBeforeAnyRequest() {
        tapAccountRow(R.string.fragment_settings_log_in);
        LoginDialogFragment dialog = loginDialog(main);
        // A name made only of spaces must produce the empty-field error, just as an empty name
        // would.
        logInByName(dialog, "   ");

        assertEquals(main.getString(R.string.cannot_be_empty), nameInput(dialog).getError());
        // The dialog stays open and no user is stored, which shows that the check happens before
        // any request.
        assertNotNull(loginDialog(main));
        assertNull(storedUser(main));
    }

    @Test
    public void facebookLoginStoresTheUserUntilLogout() {
        tapAccountRow(R.string.fragment_settings_log_in);
        tap(loginDialog(main).getDialog().getWindow().getDecorView(), main.getString(R.string.label_login_facebook));
        // Login completes asynchronously, and the dialog closing marks its end.
        waitFor(() -> loginDialog(main) == null);
        assertNotNull(storedUser(main));

        tapAccountRow(R.string.fragment_settings_log_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> storedUser(main) == null);

        main.findViewById(R.id.action_home).performClick();
        // Back on Home, tapping the comment input of post 101 while logged out must bring up the
        // login dialog again.
        tapInput(openFromFeedCard(main, POST_101));
        assertNotNull(loginDialog(main));
    }
}
