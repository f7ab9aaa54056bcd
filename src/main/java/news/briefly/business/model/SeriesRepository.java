/*
 * Contract whose getSeries emits SeriesEntity values, not a list.
 */
package news.briefly.business.model;

import news.briefly.datalayer.entity.SeriesEntity;

import rx.Observable;

public interface SeriesRepository {
    Observable<SeriesEntity> getSeries();
}
