/*
 * Creates post repositories that share one application context, the StorIOSQLite taken from the
 * App component's graph, and the injected PostApi. Each create call returns a new repository.
 */
package news.briefly.datalayer.remote.post.repository;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import news.briefly.App;
import news.briefly.datalayer.network.PostApi;

public class PostRepositories {

    private final Context context;
    private final StorIOSQLite database;
    private final PostApi api;

    public PostRepositories(Context context, PostApi api) {
        this.context = context.getApplicationContext();
        this.database = App.get(context).getAppComponent().getGraph();
        this.api = api;
    }

    public DatabasePostRepository createDatabaseRepository() {
        return new DatabasePostRepository(database);
    }

    public PostRepository createApiRepository() {
        // Every API repository built here uses the fixed source id 17.
        return new ApiPostRepository(api, context, database, 17);
    }
}
