/*
 * Holds the post API, the push API and the StorIO instance, and builds statistic helpers from
 * them; each call creates a new uploader or storage.
 */
package news.briefly.datalayer.statistic;

import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;

public class StatisticFactory {
    private final PostApi statisticApi;
    private final PushApi pushApi;
    private final com.pushtorefresh.storio.sqlite.StorIOSQLite storIO;

    //region CONSTRUCTORS
    public StatisticFactory(PostApi statisticApi, PushApi pushApi, com.pushtorefresh.storio.sqlite.StorIOSQLite storIO) {
        this.statisticApi = statisticApi;
        this.pushApi = pushApi;
        this.storIO = storIO;
    }
    //endregion

    //region PUBLIC METHODS
    public StatisticUploader createUploader() {
        // The app id 17 and platform id 1 are fixed here and passed unchanged to the uploader.
        return new StatisticUploader(statisticApi, pushApi, 17, 1);
    }

    public StatisticStorage createStorage() {
        return new StatisticStorage(storIO);
    }
    //endregion
}
