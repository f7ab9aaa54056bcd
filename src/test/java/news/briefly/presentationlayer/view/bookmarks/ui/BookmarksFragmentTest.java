/*
 * Follows one bookmark through its life. It is set from the gallery of post 107 and listed in the
 * bookmarks tab. It is still listed after the activity is destroyed and the app relaunched. It is
 * then removed from its card in the list until the empty label shows.
 */
package news.briefly.presentationlayer.view.bookmarks.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.gentech.betterme.R;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.presentationlayer.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookmarksFragmentTest {

    /**
     * The title that must appear in the bookmarks list once gallery post 107 is bookmarked, and
     * vanish after the bookmark is removed.
     */
    private static final String TITLE = "Gallery: the robots of the trade fair";

    @After
    public void stop() {
        AppJourney.stop();
    }

    /** The bookmarks tab of the bottom navigation, opened. */
    private static View openBookmarks(MainActivity main) {
        main.findViewById(R.id.action_bookmarks).performClick();
        // Waits for both the fragment and its view, because a fragment can be found by tag before
        // its view exists.
        FeedScreen.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("BookmarksFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("BookmarksFragment").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("BookmarksFragment").getView();
    }

    @Test
    public void aBookmarkFromTheGalleryIsListedSurvivesARestartAndIsRemovedFromTheList() {
        ActivityController<MainActivity> controller = AppJourney.toMain();
        MainActivity main = controller.get();
        FeedScreen.openGallery(main, 107).findViewById(R.id.btnBookmark).performClick();
        View bookmarks = openBookmarks(main);
        FeedScreen.waitFor(() -> FeedScreen.texts(bookmarks).contains(TITLE));

        // The first activity is destroyed before the relaunch, so the listed bookmark can only
        // come from stored state.
        controller.pause().stop().destroy();
        MainActivity restarted = (MainActivity) AppJourney.launch().get();
        View listed = openBookmarks(restarted);
        FeedScreen.waitFor(() -> FeedScreen.texts(listed).contains(TITLE));

        View content = FeedScreen.card(listed, 107).itemView.findViewById(R.id.contentLayout);
        // Child 2 of the card's content parent is the action row, and its child 1 toggles the
        // bookmark off.
        ViewGroup actions = (ViewGroup) ((ViewGroup) content.getParent()).getChildAt(2);
        actions.getChildAt(1).performClick();
        FeedScreen.waitFor(() -> !FeedScreen.texts(listed).contains(TITLE));
        // With its only bookmark removed, the list shows the no-bookmarks label.
        assertTrue(FeedScreen.texts(listed).contains(restarted.getString(R.string.label_no_bookmarks)));
    }
}
