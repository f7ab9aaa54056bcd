/*
 * Bundles the put, get and delete resolvers for StatisticEntity into one StorIO type mapping, so a
 * StorIO instance that registers it can store, read and remove these objects.
 */
package news.briefly.datalayer.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class StatisticEntitySQLiteTypeMapping extends SQLiteTypeMapping<StatisticEntity> {
    public StatisticEntitySQLiteTypeMapping() {
        super(
                new StatisticEntityStorIOSQLitePutResolver(),
                new StatisticEntityStorIOSQLiteGetResolver(),
                new StatisticEntityStorIOSQLiteDeleteResolver()
        );
    }
}
