package news.briefly.datalayer.remote.post.store;

import com.c.a.c.c_2;

import news.briefly.datalayer.network.PostApi;

/**
 * Holds the API and database handles and has no methods of its own.
 */
public class PostStore {

    private final PostApi api;
    private final c_2 database;

    public PostStore(PostApi api, c_2 database) {
        this.api = api;
        this.database = database;
    }
}
