package news.briefly.datalayer.statistic;

import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;

/**
 * Builds a new StatisticFactory on every get(), pulling each dependency from its provider at that
 * moment.
 */
public final class StatisticFactoryProvider implements b.a.b_2<StatisticFactory> {
    private final javax.a.a_2<PostApi> statisticApiProvider;
    private final javax.a.a_2<PushApi> pushApiProvider;
    private final javax.a.a_2<com.c.a.c.c_2> storIOProvider;

    //region CONSTRUCTORS
    public StatisticFactoryProvider(
            javax.a.a_2<PostApi> statisticApiProvider,
            javax.a.a_2<PushApi> pushApiProvider,
            javax.a.a_2<com.c.a.c.c_2> storIOProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, at get().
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
    public static b.a.b_2<StatisticFactory> create(
            javax.a.a_2<PostApi> statisticApiProvider,
            javax.a.a_2<PushApi> pushApiProvider,
            javax.a.a_2<com.c.a.c.c_2> storIOProvider) {
        return new StatisticFactoryProvider(statisticApiProvider, pushApiProvider, storIOProvider);
    }
    //endregion
}
