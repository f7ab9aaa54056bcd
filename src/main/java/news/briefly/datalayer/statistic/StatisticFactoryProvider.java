/*
 * Dagger factory that builds a StatisticFactory from three providers. The providers are stored at
 * construction and only asked for values when get is called. Each get therefore yields a new
 * StatisticFactory built from whatever the providers return at that moment.
 */
package news.briefly.datalayer.statistic;

import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;

public final class StatisticFactoryProvider implements dagger.internal.Factory<StatisticFactory> {
    private final javax.inject.Provider<PostApi> statisticApiProvider;
    private final javax.inject.Provider<PushApi> pushApiProvider;
    private final javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> storIOProvider;

    //region CONSTRUCTORS
    public StatisticFactoryProvider(
            javax.inject.Provider<PostApi> statisticApiProvider,
            javax.inject.Provider<PushApi> pushApiProvider,
            javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> storIOProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later inside get.
        assert statisticApiProvider != null;
        this.statisticApiProvider = statisticApiProvider;
        assert pushApiProvider != null;
        this.pushApiProvider = pushApiProvider;
        assert storIOProvider != null;
        this.storIOProvider = storIOProvider;
    }
    //endregion

    //region FACTORY INTERFACE METHODS
    @Override
    public StatisticFactory get() {
        return new StatisticFactory(statisticApiProvider.get(), pushApiProvider.get(), storIOProvider.get());
    }
    //endregion

    //region PUBLIC STATIC METHODS
    public static dagger.internal.Factory<StatisticFactory> create(
            javax.inject.Provider<PostApi> statisticApiProvider,
            javax.inject.Provider<PushApi> pushApiProvider,
            javax.inject.Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> storIOProvider) {
        // Static entry point with the same effect as calling the constructor.
        return new StatisticFactoryProvider(statisticApiProvider, pushApiProvider, storIOProvider);
    }
    //endregion
}
