/*
 * Builds series repositories over one shared PostApi and StorIOSQLite, so the API variant caches
 * into the same database the database variant reads from.
 */
package news.briefly.datalayer.remote.series;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import news.briefly.datalayer.network.PostApi;

public class SeriesRepositories {
    private final PostApi api;
    private final StorIOSQLite database;

    public SeriesRepositories(PostApi api, StorIOSQLite database) {
        this.api = api;
        this.database = database;
    }

    public SeriesRepository createApiRepository() {
        return new ApiSeriesRepository(api, database);
    }

    public SeriesRepository createDatabaseRepository() {
        return new DatabaseSeriesRepository(database);
    }
}
