/*
 * Asks the remote ID source which posts were deleted since a timestamp, removes those rows from
 * the local PostTable, and passes the same ID list on to the subscriber.
 */
package news.briefly.datalayer.repository;

import android.text.TextUtils;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;

import java.util.List;

import news.briefly.business.model.DeletedPostRepository;
import news.briefly.datalayer.remote.post.ids.PostIdSourceProvider;

public class PostDeleteRepositoryImpl implements DeletedPostRepository {
    private final PostIdSourceProvider postStore;
    private final StorIOSQLite database;

    public PostDeleteRepositoryImpl(PostIdSourceProvider postStore, StorIOSQLite database) {
        this.postStore = postStore;
        this.database = database;
    }

    @Override
    public rx.Observable<List<Integer>> getDeletedPostIds(int oldestPostTimestamp) {
        return postStore.createSource().getPostIds(oldestPostTimestamp)
                .map(ids-> deletePostsAndReturn(ids));
    }

    /**
     * Deletion happens as a side effect inside map, so the rows are already gone when the
     * subscriber receives the list.
     */
    final List deletePostsAndReturn(List idsToDelete){
        deletePosts(idsToDelete);
        return idsToDelete;
    }


    public void deletePosts(List<Integer> ids) {
        // IDs are joined into the IN clause, for example [4, 7] becomes "in (4,7)";
        // executeAsBlocking blocks the emitting thread.
        database.executeSQL()
                .withQuery(RawQuery.builder()
                        .query("delete from PostTable where id in (" + TextUtils.join(",", ids) + ")")
                        .build())
                .prepare()
                .executeAsBlocking();
    }
}
