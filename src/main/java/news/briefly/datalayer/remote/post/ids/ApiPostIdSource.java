/*
 * Implements PostIdSource over the network: each request for post ids is answered by
 * PostApi.getDeletedPostIds for the given source number, with no caching or transformation.
 */
package news.briefly.datalayer.remote.post.ids;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.network.PostApi;

import rx.Observable;

public class ApiPostIdSource implements PostIdSource {

    @NonNull
    private final PostApi api;

    public ApiPostIdSource(PostApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<Integer>> getPostIds(int source) {

        return api.getDeletedPostIds(source);
    }
}
