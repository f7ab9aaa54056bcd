/*
 * Drives the feed card for post 107 through Robolectric. The test reaches the main screen with
 * AppJourney and taps the card's next button twice. It waits for the card's ViewPager to settle on
 * page index 2, then checks the arrow buttons and the single visible GIF container there.
 * AppJourney.stop runs after the test, pairing with the toMain call the test makes.
 */
package news.briefly.presentationlayer.view.feed.holder.post;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.gentech.betterme.R;

import java.util.ArrayList;
import java.util.List;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.presentationlayer.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostViewHolderTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void theInFeedGalleryPagesToItsLastImageWhoseGifPlaysOnTap() {
        MainActivity main = AppJourney.toMain().get();
        View card = FeedScreen.card(main.getWindow().getDecorView(), 107).itemView;
        ViewPager images = card.findViewById(R.id.viewPager);
        card.findViewById(R.id.btnNext).performClick();
        card.findViewById(R.id.btnNext).performClick();
        // Two taps from index 0 land on index 2. The page change is awaited rather than asserted
        // at once, so the button checks below see the settled pager.
        FeedScreen.waitFor(() -> images.getCurrentItem() == 2);
        assertEquals(View.VISIBLE, card.findViewById(R.id.btnPrev).getVisibility());
        // Index 2 is the gallery's last page here, which is why next is hidden while previous
        // stays visible.
        assertEquals(View.GONE, card.findViewById(R.id.btnNext).getVisibility());

        List<View> gifButtons = new ArrayList<>();
        // The pager can hold several pages at once, so only a gifContainer that is currently
        // visible counts, and exactly one must be found.
        for (FrameLayout view : FeedScreen.views(images, FrameLayout.class)) {
            if (view.getId() == R.id.gifContainer && view.getVisibility() == View.VISIBLE) gifButtons.add(view);
        }
        assertEquals(1, gifButtons.size());
        // Tapping the GIF overlay hides it; the test takes the hidden overlay as the GIF having
        // started.
        gifButtons.get(0).performClick();
        assertEquals(View.GONE, gifButtons.get(0).getVisibility());
    }
}
