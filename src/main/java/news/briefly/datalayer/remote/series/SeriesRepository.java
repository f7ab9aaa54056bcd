/*
 * Contract for loading a list of series given a meal plan, an offset and a limit.
 */
package news.briefly.datalayer.remote.series;

import java.util.List;

import news.briefly.datalayer.entity.SeriesEntity;

import rx.Observable;

public interface SeriesRepository {

    Observable<List<SeriesEntity>> getSeries(Integer mealPlan, Integer offset, Integer limit);
}
