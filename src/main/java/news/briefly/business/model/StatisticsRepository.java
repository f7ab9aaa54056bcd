package news.briefly.business.model;

import news.briefly.datalayer.request.IntegerTriple;

import rx.b_2;

public interface StatisticsRepository {

    /**
     * Both methods return a raw b_2, so callers get no element type.
     */
    b_2 sendStatistics(IntegerTriple statistics);
    b_2 sendPushStatistics(IntegerTriple pushStatistics);
}
