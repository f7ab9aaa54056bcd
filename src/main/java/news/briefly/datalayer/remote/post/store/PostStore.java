/*
 * Pairs a PostApi with a StorIOSQLite handle, both set at construction and held in final fields.
 */
package news.briefly.datalayer.remote.post.store;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import news.briefly.datalayer.network.PostApi;

public class PostStore {

    private final PostApi api;
    private final StorIOSQLite database;

    public PostStore(PostApi api, StorIOSQLite database) {
        this.api = api;
        this.database = database;
    }
}
