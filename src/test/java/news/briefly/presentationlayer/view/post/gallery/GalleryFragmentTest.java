/*
 * Tests the gallery opened from a feed card through FeedScreen.openGallery. The first test likes
 * and unlikes an image. It checks that the label changes at once and that the server's post JSON
 * follows, then cuts the network to check that a tap changes nothing and shows a toast. The second
 * test pages to the last image of post 111 and follows the offered next gallery, post 107. The
 * third checks the ad offer's VIEW intent and that the comments button places a CommentsFragment
 * for post 107 in galleryContainer.
 */
package news.briefly.presentationlayer.view.post.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.gentech.betterme.R;

import java.time.Duration;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.comments.CommentsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    /**
     * The title of post 107, expected both in the next-gallery offer and in the opened gallery's
     * title.
     */
    private static final String TITLE_107 = "Gallery: the robots of the trade fair";

    @After
    public void stop() {
        AppJourney.stop();
    }

    /**
     * Reads the likes of the first image from the server's JSON for the post, so a test can wait
     * for its request to arrive.
     */
    private static int serverLikes(int postId) {
        return FeedScreen.serverPost(postId).getAsJsonArray("images").get(0).getAsJsonObject().get("likes").getAsInt();
    }

    @Test
    public void likeAndUnlikeOfAnImageAreCountedByTheServerAndShown() {
        MainActivity main = AppJourney.toMain().get();
        TextView likes = FeedScreen.openGallery(main, 107).findViewById(R.id.likeView);
        assertEquals("25", likes.getText().toString());

        likes.performClick();
        // The shown count changes at once, while the server count is awaited separately because
        // the request lands later.
        assertEquals("26", likes.getText().toString());
        FeedScreen.waitFor(() -> serverLikes(107) == 26);

        likes.performClick();
        assertEquals("25", likes.getText().toString());
        FeedScreen.waitFor(() -> serverLikes(107) == 25);

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network the like is refused: the count stays at 25 and the
        // connection-error toast appears.
        likes.performClick();
        assertEquals("25", likes.getText().toString());
        assertEquals(main.getString(R.string.error_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onTheLastImageTheNextGalleryIsOfferedAndOpens() {
        MainActivity main = AppJourney.toMain().get();
        View gallery = FeedScreen.openGallery(main, 111);
        gallery.findViewById(R.id.btnNext).performClick();
        // Post 111 has two images, so one tap reaches the last one.
        assertEquals("2 of 2", ((TextView) gallery.findViewById(R.id.tvCounter)).getText().toString());

        gallery.findViewById(R.id.ivInfo).performClick();
        // Advances the main looper's clock by one second so that delayed work posted after the
        // info tap can run before the offer is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView offered = gallery.findViewById(R.id.tvNextGalleryTitle);
        FeedScreen.waitFor(offered::isShown);
        assertEquals(TITLE_107, offered.getText().toString());

        gallery.findViewById(R.id.btnNextGallery).performClick();
        TextView counter = gallery.findViewById(R.id.tvCounter);
        // Opening the next gallery resets the counter to the first of post 107's three images.
        FeedScreen.waitFor(() -> counter.getText().toString().equals("1 of 3"));
        assertEquals(TITLE_107, FeedScreen.texts(gallery.findViewById(R.id.titleContainer)).get(0));
        // The offer is hidden once the next gallery is showing.
        assertFalse(offered.isShown());
    }

    @Test
    public void theCommentsButtonOpensThePostsCommentsAndTheAdButtonTheOffer() {
        MainActivity main = AppJourney.toMain().get();
        View gallery = FeedScreen.openGallery(main, 107);
        for (TextView text : FeedScreen.views(gallery, TextView.class)) {
            // The offer label sits inside a clickable parent, so the parent is the view that gets
            // tapped.
            if (text.getText().toString().equals(main.getString(R.string.label_ad_offer))) ((View) text.getParent()).performClick();
        }
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertTrue(offer.getDataString().startsWith("http://track.cpamatica.com/aff_c?"));

        gallery.findViewById(R.id.commentsCountView).performClick();
        FeedScreen.waitFor(() -> FeedScreen.texts(gallery).contains(main.getString(R.string.label_no_comments)));
        // The comments screen takes the gallery's place in galleryContainer and receives the post
        // id as the argument post_id.
        Fragment comments = main.getSupportFragmentManager().findFragmentById(R.id.galleryContainer);
        assertTrue(comments instanceof CommentsFragment);
        assertEquals(107, comments.getArguments().getInt("post_id"));
    }
}
