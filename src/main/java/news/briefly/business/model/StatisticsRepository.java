package news.briefly.business.model;

import news.briefly.datalayer.request.IntegerTriple;

import rx.Observable;

public interface StatisticsRepository {

    /**
     * Both methods return a raw Observable, so callers get no element type.
     */
    Observable sendStatistics(IntegerTriple statistics);
    Observable sendPushStatistics(IntegerTriple pushStatistics);
}
