/*
 * Loads series from PostApi and writes each emitted list into StorIOSQLite before passing it on,
 * so the database-backed repository can later serve the same rows.
 */
package news.briefly.datalayer.remote.series;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.List;

import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.network.PostApi;

import rx.Observable;

public class ApiSeriesRepository implements SeriesRepository {
    private final PostApi api;
    private final StorIOSQLite database;

    public ApiSeriesRepository(PostApi api, StorIOSQLite database) {
        this.api = api;
        this.database = database;
    }

    @Override
    public Observable<List<SeriesEntity>> getSeries(Integer mealPlan, Integer offset, Integer limit) {

        // doOnNext runs the blocking write on whichever thread delivers the network result, and an
        // exception from the write ends this stream with an error.
        return api.getSeries(mealPlan, offset, limit).doOnNext(this::cacheSeries);
    }

    public void cacheSeries(List<SeriesEntity> seriesEntities) {
        database.put().objects(seriesEntities).prepare().executeAsBlocking();
    }
}
