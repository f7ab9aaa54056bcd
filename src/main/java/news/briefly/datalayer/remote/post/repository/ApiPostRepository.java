/*
 * Network-backed PostRepository that reads posts through PostApi. A single post is requested
 * together with the screen width from NetworkUtils. A category listing is requested with the
 * source id fixed at construction.
 */
package news.briefly.datalayer.remote.post.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.network.PostApi;
import news.briefly.presentationlayer.additional.NetworkUtils;

import rx.Observable;

public class ApiPostRepository implements PostRepository {

    @NonNull
    private final PostApi api;

    @NonNull
    private final Context context;

    @NonNull
    private final StorIOSQLite database;

    private final int sourceId;

    public ApiPostRepository(@NonNull PostApi api, @NonNull Context context, @NonNull StorIOSQLite database, int sourceId) {
        this.api = api;
        this.context = context;
        this.database = database;
        this.sourceId = sourceId;
    }

    @Override
    public Observable<PostEntity> getPostById(long id) {
        return api.getPost(id, NetworkUtils.getScreenWidth(context));
    }

    @Override
    public Observable<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity category) {
        // Only the category slug varies from call to call. The source id, the fixed 10000 in the
        // third position and the five null arguments are the same for every category.
        return api.getPosts(sourceId, null, Integer.valueOf(10000), category.getSlug(), null, null, null, null);
    }
}
