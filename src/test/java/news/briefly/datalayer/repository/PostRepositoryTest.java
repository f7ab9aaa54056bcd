/*
 * Drives the post use cases through the DataGraph rule, as the presenters do. categories loads
 * portal 17's categories, page loads one category's page for a series and returns its post ids,
 * and postById fetches a single post. The tests show that a page comes from the cache until its
 * load time, kept per category slug, is over an hour old. They also show that a post fetched by id
 * is cached after its first fetch, and that the daily series picks its next push by the reader's
 * clock.
 */
package news.briefly.datalayer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import news.briefly.business.presenter.home.CategoryEntityUseCase;
import news.briefly.business.presenter.home.PostIdUseCase;
import news.briefly.business.presenter.home.SeriesCategoryUseCase;
import news.briefly.business.presenter.home.SeriesPostsUseCase;
import news.briefly.business.presenter.sync.PortalRequest;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.network2.NoConnectionException;
import news.briefly.presentationlayer.injection.DataGraph;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class PostRepositoryTest {
    @Rule
    public final DataGraph graph = new DataGraph();

    private List<CategoryEntity> categories() {
        PortalRequest request = graph.provided("portalRequestProvider");
        request.setPortalId(17);
        return graph.<List<CategoryEntity>>run(request).getOnNextEvents().get(0);
    }

    /** As FeedPresenter loads a category's page. */
    private List<Integer> page(CategoryEntity category) {
        SeriesCategoryUseCase page = graph.provided("seriesCategoryUseCaseProvider");
        page.setCategoryEntity(category);
        page.setSeriesEntity(new SeriesEntity(1, "Morning briefing"));
        TestSubscriber<List<PostEntity>> loaded = graph.run(page);
        loaded.assertNoErrors();
        return ids(loaded.getOnNextEvents().get(0));
    }

    private static List<Integer> ids(List<PostEntity> posts) {
        List<Integer> ids = new ArrayList<>();
        for (PostEntity post : posts) ids.add(post.getId());
        return ids;
    }

    private TestSubscriber<PostEntity> postById(int id) {
        PostIdUseCase post = graph.provided("postIdUseCaseProvider");
        post.setPostId(id);
        return graph.run(post);
    }

    @Test
    public void aCategoryPageIsReadFromTheCacheForAnHourThenFromTheServer() {
        CategoryEntity tech = categories().get(1);
        // The first load reaches the server, and the ids come newest first.
        assertEquals(Arrays.asList(108, 107, 106, 105), page(tech));

        // Deletes post 105 from the cache only.
        graph.database.delete().byQuery(DeleteQuery.builder().table("PostTable").where("id = ?").whereArgs(105).build())
                .prepare().executeAsBlocking();
        // 105 stays missing, so this page was read from the cache and not from the server.
        assertEquals(Arrays.asList(108, 107, 106), page(tech));

        // Backdating the slug's load time by 61 minutes makes the page stale, so it is fetched
        // again and 105 comes back.
        graph.repositoryCache.saveLoadTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61), "tech");
        assertEquals(Arrays.asList(108, 107, 106, 105), page(tech));
        // a stale page whose server can't be reached is read from the cache
        graph.repositoryCache.saveLoadTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61), "tech");
        graph.server.stop();
        assertEquals(Arrays.asList(108, 107, 106, 105), page(tech));
    }

    @Test
    public void aPostByIdIsFetchedOnceThenReadFromTheCache() {
        assertEquals("Five breakfasts that keep you full", postById(110).getOnNextEvents().get(0).getTitle());
        // An id the server doesn't have also ends in NoConnectionException.
        assertTrue(postById(999).getOnErrorEvents().get(0) instanceof NoConnectionException);
        graph.server.stop();
        // Served from the cache after the first fetch.
        assertEquals("Five breakfasts that keep you full", postById(110).getOnNextEvents().get(0).getTitle());
    }

    @Test
    public void aCategorysFeaturedPostsComeFromTheServer() {
        CategoryEntityUseCase featured = graph.provided("categoryEntityUseCaseProvider");
        featured.setCategoryEntity(categories().get(1));
        assertEquals(Arrays.asList(108, 107, 106, 105), ids(graph.<List<PostEntity>>run(featured).getOnNextEvents().get(0)));
    }

    @Test
    public void theDailySeriesPicksTheNextPushOfTheDayAmongTheCachedPosts() {
        TimeZone zone = TimeZone.getDefault();
        // a reader whose clock shows 10:00: the series' 07:30 push (post 101) is past, 12:30 (102) and 19:30 (109) to come
        long day = TimeUnit.DAYS.toMillis(1);
        // The offset that makes local time 10:00 is 10 h minus the UTC time of day, wrapped into
        // [-12 h, 12 h). For example, at 15:00 UTC, 10 − 15 = −5 h; adding 12 h gives 7 h,
        // floorMod keeps 7 h, and subtracting 12 h gives −5 h. At 23:00 UTC the same steps give
        // +11 h, which is 10:00 the next day.
        long offset = Math.floorMod(TimeUnit.HOURS.toMillis(10) - System.currentTimeMillis() % day + day / 2, day) - day / 2;
        // The pick is expected to follow the default zone, and a zone with this offset makes the
        // reader's clock show 10:00.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "reader"));
        try {
            List<CategoryEntity> categories = categories();
            // Loads two categories' pages so their posts are in the cache for the series to pick
            // from.
            page(categories.get(0));
            page(categories.get(2));
            SeriesPostsUseCase daily = graph.provided("seriesPostsUseCaseProvider");
            PostEntity next = graph.<PostEntity>run(daily).getOnNextEvents().get(0);
            assertEquals(Integer.valueOf(102), next.getId());
            assertEquals("top", next.getCategory());
        } finally {
            // Restores the zone even if an assertion fails, so later tests in the same JVM keep
            // the original.
            TimeZone.setDefault(zone);
        }
    }
}
