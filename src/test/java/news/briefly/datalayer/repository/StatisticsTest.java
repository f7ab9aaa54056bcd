/*
 * Records post and gallery views through StatisticRequest and uploads stored Statistic rows
 * through StatisticRepository, then checks the effect on the DataGraph server. views reads a
 * post's view count straight from the post API, so each check compares against the count taken
 * before the upload.
 */
package news.briefly.datalayer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Arrays;

import news.briefly.business.presenter.StatisticRequest;
import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.presentationlayer.injection.DataGraph;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Rule
    public final DataGraph graph = new DataGraph();

    private int views(int postId) {
        return graph.postApi.getPost(postId, null).toBlocking().first().getViewsCount();
    }

    @Test
    public void aPostViewIsUploadedAndStoredStatisticsAreUploadedThenCleared() {
        StatisticRepository statistics = graph.provided("statisticRepositoryProvider");
        // Counts are compared relative to this value, not to a fixed number.
        int before = views(101);
        StatisticRequest request = graph.provided("statisticRequestProvider");
        request.recordPost(101);
        graph.run(request).assertNoErrors();
        assertEquals(before + 1, views(101));

        // Two queued views with no id, for posts 102 and 101.
        graph.database.put().objects(Arrays.asList(
                StatisticEntity.newPostEntity(null, StatisticEntity.Type.POST.getType(), 102),
                StatisticEntity.newPostEntity(null, StatisticEntity.Type.POST.getType(), 101)))
                .prepare().executeAsBlocking();
        int stored102 = views(102);
        statistics.loadStatistics().toBlocking().first();
        assertEquals(stored102 + 1, views(102));
        // Two more than before: one from recordPost and one from the stored row.
        assertEquals(before + 2, views(101));
        // The uploaded rows are cleared from the Statistic table.
        assertTrue(graph.database.get().listOfObjects(StatisticEntity.class)
                .withQuery(Query.builder().table("Statistic").build()).prepare().executeAsBlocking().isEmpty());
    }

    @Test
    public void aGalleryViewRateReachesTheServerUnderItsPost() {
        StatisticRequest request = graph.provided("statisticRequestProvider");
        request.recordGalleryView(107, 4, 1);
        graph.run(request).assertNoErrors();

        // The arguments 4 and 1 arrive as 3 under key 107.
        assertEquals(3, graph.server.statistics().getAsJsonObject("galleryViewRate").get("107").getAsInt());
    }
}
