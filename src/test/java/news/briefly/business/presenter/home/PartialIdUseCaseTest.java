/*
 * Seeds the app's post cache with posts 90, 92 and 95, then opens the main screen through
 * AppJourney. It waits until post 90 leaves the cache, after which 92 must be gone as well and 95
 * kept.
 */
package news.briefly.business.presenter.home;

import static org.junit.Assert.assertEquals;


import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import news.briefly.FeedScreen;
import news.briefly.App;
import news.briefly.AppJourney;
import news.briefly.datalayer.entity.PostEntity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartialIdUseCaseTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void postsTheServerDeletedVanishFromTheCacheWhenTheNewsOpen() {
        StorIOSQLite cache = App.get(RuntimeEnvironment.getApplication()).getAppComponent().getGraph();
        // Written straight into the database before the main screen opens, so the rows are already
        // there when it loads.
        cache.put().objects(Arrays.asList(
                PostEntity.newPostEntity(90, "Withdrawn", null, null, null, 0, false, 0, false, 0, null, null, null, null),
                PostEntity.newPostEntity(92, "Withdrawn too", null, null, null, 0, false, 0, false, 0, null, null, null, null),
                PostEntity.newPostEntity(95, "Still online", null, null, null, 0, false, 0, false, 0, null, null, null, null)))
                .prepare().executeAsBlocking();

        AppJourney.toMain();

        // Polls through FeedScreen.waitFor, which idles the main looper between checks and fails
        // after 10 seconds.
        FeedScreen.waitFor(() -> !cachedIds(cache).contains(90));
        List<Integer> left = cachedIds(cache);
        // The three checks sit in one list, so a failure shows the state of every id at once.
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(left.contains(90), left.contains(92), left.contains(95)));
    }

    private static List<Integer> cachedIds(StorIOSQLite cache) {
        List<Integer> ids = new ArrayList<>();
        // Reads every row of PostTable, with no filter.
        for (PostEntity post : cache.get().listOfObjects(PostEntity.class)
                .withQuery(Query.builder().table("PostTable").build()).prepare().executeAsBlocking()) {
            ids.add(post.getId());
        }
        return ids;
    }
}
