/*
 * Checks that the video card for post 104 refuses to play without a network and recovers on retry.
 * The Robolectric shadow of ConnectivityManager has its active network cleared before the play
 * tap, which must show the connection retry view. The saved NetworkInfo is then restored and retry
 * is tapped. The test waits until the last child of the activity's content view is a
 * JCVideoPlayerStandard, then reads the URI set on the VideoView inside it.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.gentech.betterme.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.presentationlayer.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoViewHolderTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void aMediaVideoPlaysTheAddressTheMediaServiceGivesAndRetriesAfterNoConnection() {
        MainActivity main = AppJourney.toMain().get();
        View card = FeedScreen.card(main.getWindow().getDecorView(), 104).itemView;
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the same network can be put back before the retry tap.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        card.findViewById(R.id.playButton).performClick();
        View retry = card.findViewById(R.id.connection);
        assertEquals(View.VISIBLE, retry.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The player appears as the last child of android.R.id.content after the retry tap, so the
        // test polls for it before searching inside it.
        FeedScreen.waitFor(() -> content.getChildAt(content.getChildCount() - 1) instanceof JCVideoPlayerStandard);
        VideoView video = FeedScreen.views(content.getChildAt(content.getChildCount() - 1), VideoView.class).get(0);
        // The expected address is the one the test media service hands out for this video.
        assertEquals("https://video.example/1001.mp4", shadowOf(video).getVideoURIString());
    }
}
