/*
 * Serves series from the local SeriesTable: every row, ordered by id ascending, read in one
 * blocking query and wrapped in an Observable.
 */
package news.briefly.datalayer.remote.series;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.List;

import news.briefly.datalayer.entity.SeriesEntity;

import rx.Observable;

public class DatabaseSeriesRepository implements SeriesRepository {
    @NonNull
    private final StorIOSQLite database;

    public DatabaseSeriesRepository(StorIOSQLite database) {
        this.database = database;
    }

    @Override
    public Observable<List<SeriesEntity>> getSeries(Integer mealPlan, Integer offset, Integer limit) {

        // The query runs when getSeries is called rather than on subscription, so the emitted list
        // is a snapshot taken at call time.
        List<SeriesEntity> list = database.get()
                .listOfObjects(SeriesEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("SeriesTable")
                        .orderBy("id ASC")
                        .build())
                .prepare()
                .executeAsBlocking();

        return Observable.just(list);
    }
}
