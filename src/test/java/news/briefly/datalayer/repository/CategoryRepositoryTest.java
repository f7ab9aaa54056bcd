/*
 * Loads portal 17's categories through PortalRequest from the DataGraph rule's server, then loads
 * them again with the server stopped to show they are served from the cache. With no cache and no
 * server, the subscriber gets one NoConnectionException.
 */
package news.briefly.datalayer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.List;

import news.briefly.business.presenter.sync.PortalRequest;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.network2.NoConnectionException;
import news.briefly.presentationlayer.injection.DataGraph;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class CategoryRepositoryTest {
    @Rule
    public final DataGraph graph = new DataGraph();

    private PortalRequest categoriesOfPortal17() {
        // A fresh request from the graph's provider, set to portal 17.
        PortalRequest request = graph.provided("portalRequestProvider");
        request.setPortalId(17);
        return request;
    }

    @Test
    public void categoriesLoadFromTheServerThenFromTheCache() {
        TestSubscriber<List<CategoryEntity>> fetched = graph.run(categoriesOfPortal17());
        fetched.assertNoErrors();
        assertEquals("tech", fetched.getOnNextEvents().get(0).get(1).getSlug());
        // results reach the subscriber on the main thread
        assertEquals(Looper.getMainLooper().getThread(), fetched.getLastSeenThread());

        // From here on, the second load can only come from what the first one stored.
        graph.server.stop();
        TestSubscriber<List<CategoryEntity>> cached = graph.run(categoriesOfPortal17());
        cached.assertNoErrors();
        List<CategoryEntity> categories = cached.getOnNextEvents().get(0);
        assertEquals(4, categories.size());
        assertEquals("Technology", categories.get(1).getTitle());
        // The second entry's order is 1, matching its place in the list.
        assertEquals(1, categories.get(1).getCategoryOrder());
    }

    @Test
    public void aRefusingServerGivesNoConnectionExceptionToTheSubscriber() {
        // The server is stopped before any load, so nothing is cached to fall back on.
        graph.server.stop();
        TestSubscriber<List<CategoryEntity>> failed = graph.run(categoriesOfPortal17());
        assertEquals(1, failed.getOnErrorEvents().size());
        assertTrue(failed.getOnErrorEvents().get(0) instanceof NoConnectionException);
    }
}
