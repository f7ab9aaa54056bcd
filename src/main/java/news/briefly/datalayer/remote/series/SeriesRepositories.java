package news.briefly.datalayer.remote.series;

import com.c.a.c.c_2;

import news.briefly.datalayer.network.PostApi;

/**
 * Each call creates a new repository, and both kinds share the same database handle.
 */
public class SeriesRepositories {
    private final PostApi api;
    private final c_2 database;

    public SeriesRepositories(PostApi api, c_2 database) {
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
