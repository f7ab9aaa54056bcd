/*
 * Builds the three authorization sources and gives each the dependencies it needs: the
 * StorIOSQLite database for the local one, both APIs and the mapper for the remote one, and the
 * post API and mapper for the cached one. Each accessor creates a new source on every call, so the
 * sources share only these injected objects.
 */
package news.briefly.datalayer.authorization;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import news.briefly.App;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;

public class AuthorizationSourceFactory {
    private final AuthorizationEntityMapper mapper;
    private final Context context;
    private final StorIOSQLite client;
    private final PostApi remoteDataSource;
    private final PushApi localDataSource;

    public AuthorizationSourceFactory(Context context,
                                      AuthorizationEntityMapper mapper,
                                      PostApi remoteDataSource,
                                      PushApi localDataSource) {
        this.mapper = mapper;
        // Keeps the application context rather than the passed-in one, so a shorter-lived context
        // is not held.
        this.context = context.getApplicationContext();
        // The database comes from the application's component graph, not from the constructor
        // arguments.
        this.client = App.get(context).getAppComponent().getGraph();
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public AuthorizationSource localSource() {
        return new LocalAuthorizationSource(this.client);
    }

    public AuthorizationSource remoteSource() {
        return new RemoteAuthorizationSource(this.remoteDataSource, this.localDataSource, this.mapper);
    }

    public AuthorizationSource cachedSource() {
        return new CachedAuthorizationSource(this.remoteDataSource, this.mapper);
    }
}
