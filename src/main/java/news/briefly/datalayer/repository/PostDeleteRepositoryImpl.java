package news.briefly.datalayer.repository;

import android.text.TextUtils;

import com.c.a.c.c_2;
import com.c.a.c.c.d_2;

import java.util.List;

import news.briefly.business.model.DeletedPostRepository;
import news.briefly.datalayer.remote.post.ids.PostIdSourceProvider;

public class PostDeleteRepositoryImpl implements DeletedPostRepository {
    private final PostIdSourceProvider postStore;
    private final c_2 database;

    public PostDeleteRepositoryImpl(PostIdSourceProvider postStore, c_2 database) {
        this.postStore = postStore;
        this.database = database;
    }

    @Override
    public rx.b_2<List<Integer>> getDeletedPostIds(int oldestPostTimestamp) {
        return postStore.createSource().getDeletedPostIds(oldestPostTimestamp)
                .d(ids-> deletePostsAndReturn(ids));
    }

    /**
     * Deletes first, then hands back the same list so callers still receive the ids.
     */
    final List deletePostsAndReturn(List idsToDelete){
        deletePosts(idsToDelete);
        return idsToDelete;
    }


    /**
     * Ids are joined with commas into the statement, so [3, 7] gives "delete from PostTable where
     * id in (3,7)".
     */
    public void deletePosts(List<Integer> ids) {
        database.a()
                .a(d_2.e()
                        .a("delete from PostTable where id in (" + TextUtils.join(",", ids) + ")")
                        .a())
                .a()
                .a();
    }
}
