package news.briefly.business.model;

import news.briefly.datalayer.entity.SeriesEntity;

import rx.b_2;

public interface SeriesRepository {
    /**
     * One SeriesEntity is emitted, whereas PostApi.getSeries returns a paged list.
     */
    b_2<SeriesEntity> getSeries();
}
