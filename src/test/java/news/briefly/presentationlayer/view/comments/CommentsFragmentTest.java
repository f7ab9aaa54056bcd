/*
 * Covers the comments screen opened from the feed card of post 101. The tests check the listed
 * comments with their authors and the login dialog that a tap on the input brings up. After
 * logging in by name, they check the empty-text error, a sent comment and a reply. Each result is
 * checked both on screen through rows and in what the server stores through serverComments. The
 * @Before sets the device's Android id, then opens the screen afresh for each test.
 */
package news.briefly.presentationlayer.view.comments;

import static news.briefly.FeedScreen.waitFor;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.POST_101;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.logInByName;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.loginDialog;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.openFromFeedCard;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.replyAction;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.rows;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.send;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.serverComments;
import static news.briefly.presentationlayer.view.comments.CommentsScreen.tapInput;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.gentech.betterme.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import news.briefly.AppJourney;
import news.briefly.presentationlayer.view.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CommentsFragmentTest {
    private MainActivity main;
    private CommentsFragment comments;

    @Before
    public void openCommentsOfAFeedCard() {
        CommentsScreen.setAndroidId();
        main = AppJourney.toMain().get();
        comments = openFromFeedCard(main, POST_101);
    }

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void listsThePostsCommentsWithTheirAuthorsAndAsksForLoginBeforeWriting() {
        // The two seeded comments come back in order, each as author and text.
        assertEquals(Arrays.asList("Anna: Finally!", "Ben: Three years is long."), rows(comments));

        tapInput(comments);
        assertNotNull(loginDialog(main));
        // Without a login, tapping the input only brings up the dialog, and the server still holds
        // the two seeded comments.
        assertEquals(2, serverComments(101).size());
    }

    @Test
    public void afterLoginByNameASentCommentAndAReplyAreListedAndStored() {
        tapInput(comments);
        logInByName(loginDialog(main), "Dora");
        waitFor(() -> loginDialog(main) == null);

        // Empty text shows the empty-comment toast instead of sending.
        send(comments, "");
        assertEquals(main.getString(R.string.fragment_comments_error_empty), ShadowToast.getTextOfLatestToast());
        send(comments, "Good news for the east side");
        // The new comment is appended as row 2, after the two seeded ones, and the server count
        // grows from 2 to 3.
        assertEquals("Dora: Good news for the east side", rows(comments).get(2));
        waitFor(() -> serverComments(101).size() == 3);
        JsonObject sent = serverComments(101).get(2).getAsJsonObject();
        assertEquals("Good news for the east side", sent.get("msg").getAsString());
        assertEquals("Dora", sent.getAsJsonObject("sender").get("name").getAsString());
        // The reply action is hidden on the user's own comment.
        assertEquals(View.GONE, replyAction(comments, 2).getVisibility());

        replyAction(comments, 0).performClick();
        // Reply prefills the input with the author and a comma, and send appends to it, so the
        // message becomes "Anna, it is".
        assertEquals("Anna, ", ((TextView) comments.getView().findViewById(R.id.inputComment)).getText().toString());
        send(comments, "it is");
        assertEquals("Dora: Anna, it is", rows(comments).get(3));
        waitFor(() -> serverComments(101).size() == 4);
        JsonArray stored = serverComments(101);
        JsonObject reply = stored.get(3).getAsJsonObject();
        assertEquals("Anna, it is", reply.get("msg").getAsString());
        // The stored reply's recipient equals the sender object of the comment replied to.
        assertEquals(stored.get(0).getAsJsonObject().get("sender"), reply.get("recipient"));
    }
}
