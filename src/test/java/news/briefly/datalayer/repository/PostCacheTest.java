package news.briefly.datalayer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.Arrays;
import java.util.List;

import news.briefly.business.presenter.home.PartialIdUseCase;
import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.presenter.reader.BookmarkListRequest;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.injection.DataGraph;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class PostCacheTest {
    @Rule
    public final DataGraph graph = new DataGraph();

    private List<PostEntity> storedPosts() {
        return graph.database.get().listOfObjects(PostEntity.class)
                .withQuery(Query.builder().table("PostTable").orderBy("id").build()).prepare().executeAsBlocking();
    }

    @Test
    public void aBookmarkIsAddedListedAndRemoved() {
        PostEntity post = graph.postApi.getPost(101, null).toBlocking().first();
        post.setBookmakred(true);
        BookmarkAddRequest add = graph.provided("bookmarkAddRequestProvider");
        add.setPost(post);
        graph.run(add).assertNoErrors();

        TestSubscriber<List<PostEntity>> listed = graph.run(graph.<BookmarkListRequest>provided("bookmarkListRequestProvider"));
        PostEntity bookmarked = listed.getOnNextEvents().get(0).get(0);
        assertEquals("City council approves new tram line", bookmarked.getTitle());
        assertEquals("07:30 AM", bookmarked.getPushConfigs().get(0).getValue());
        assertEquals(Integer.valueOf(1), bookmarked.getSeries().getId());
        assertEquals(Integer.valueOf(5001), bookmarked.getImages().get(0).getId());

        BookmarkRemoveRequest remove = graph.provided("bookmarkRemoveRequestProvider");
        remove.setPostId2(101);
        graph.run(remove).assertNoErrors();
        listed = graph.run(graph.<BookmarkListRequest>provided("bookmarkListRequestProvider"));
        assertTrue(listed.getOnNextEvents().get(0).isEmpty());
    }

    @Test
    public void deletedPostsAreRemovedFromTheCache() {
        graph.database.put().objects(Arrays.asList(
                graph.postApi.getPost(101, null).toBlocking().first(),
                PostEntity.newPostEntity(90, "Withdrawn", null, "top", null, 0, false, 0, false, 0, null, null, null, null),
                PostEntity.newPostEntity(92, "Withdrawn too", null, "top", null, 0, false, 0, false, 0, null, null, null, null)))
                .prepare().executeAsBlocking();

        PartialIdUseCase sync = graph.provided("partialIdUseCaseProvider");
        sync.setPartialId(17);
        TestSubscriber<List<Integer>> deleted = graph.run(sync);

        assertEquals(Arrays.asList(90, 91, 92), deleted.getOnNextEvents().get(0));
        List<PostEntity> left = storedPosts();
        assertEquals(1, left.size());
        assertEquals(Integer.valueOf(101), left.get(0).getId());
    }
}
