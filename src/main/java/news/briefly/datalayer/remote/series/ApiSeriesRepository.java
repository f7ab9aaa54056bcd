package news.briefly.datalayer.remote.series;

import com.c.a.c.c_2;

import java.util.List;

import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.network.PostApi;

import rx.b_2;

public class ApiSeriesRepository implements SeriesRepository {
    private final PostApi api;
    private final c_2 database;

    public ApiSeriesRepository(PostApi api, c_2 database) {
        this.api = api;
        this.database = database;
    }

    @Override
    public b_2<List<SeriesEntity>> getSeries(Integer mealPlan, Integer offset, Integer limit) {

        // Each list received from the API is passed to cacheSeries.
        return api.getSeries(mealPlan, offset, limit).b(this::cacheSeries);
    }

    /**
     * Writes the series synchronously on the calling thread. Rows already stored are not removed
     * first.
     */
    public void cacheSeries(List<SeriesEntity> seriesEntities) {
        database.c().a(seriesEntities).a().b();
    }
}
