/*
 * Reads and clears the rows of the Statistic table through StorIO, running each query as a
 * blocking call on the calling thread.
 */
package news.briefly.datalayer.statistic;

import java.util.List;

import news.briefly.datalayer.entity.StatisticEntity;

public class StatisticStorage {
    private final com.pushtorefresh.storio.sqlite.StorIOSQLite storIO;

    //region CONSTRUCTORS
    public StatisticStorage(com.pushtorefresh.storio.sqlite.StorIOSQLite storIO) { this.storIO = storIO; }
    //endregion

    //region PUBLIC METHODS
    public rx.Observable<List<StatisticEntity>> getStatistics() {
        // The query runs when getStatistics is called, not on subscription, because
        // Observable.just wraps a list that has already been computed.
        return rx.Observable.just(storIO.get().listOfObjects(StatisticEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder().table("Statistic").build())
                .prepare().executeAsBlocking());
    }

    public void clearStatistics() {
        // There is no where clause, so every row in the table is deleted.
        storIO.delete()
                .byQuery(com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder().table("Statistic").build())
                .prepare().executeAsBlocking();
    }
    //endregion
}
