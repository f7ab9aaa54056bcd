package news.briefly.datalayer.entity;

import com.c.a.c.b_2;

/**
 * Passes the put, get and delete resolvers for StatisticEntity to the superclass, in that order.
 */
public class StatisticEntitySQLiteTypeMapping extends b_2<StatisticEntity> {
    public StatisticEntitySQLiteTypeMapping() {
        super(
                new StatisticEntityStorIOSQLitePutResolver(),
                new StatisticEntityStorIOSQLiteGetResolver(),
                new StatisticEntityStorIOSQLiteDeleteResolver()
        );
    }
}
