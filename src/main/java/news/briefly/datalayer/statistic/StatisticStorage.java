package news.briefly.datalayer.statistic;

import java.util.List;

import news.briefly.datalayer.entity.StatisticEntity;

/**
 * Reads and clears statistic rows through the store it is given; both calls name the table
 * "Statistic".
 */
public class StatisticStorage {
    private final com.c.a.c.c_2 storIO;

    //region CONSTRUCTORS
    public StatisticStorage(com.c.a.c.c_2 storIO) { this.storIO = storIO; }
    //endregion

    //region PUBLIC METHODS
    public rx.b_2<List<StatisticEntity>> getStatistics() {
        return rx.b_2.b(storIO.b().a(StatisticEntity.class)
                .a(com.c.a.c.c.c_2.j().a("Statistic").a())
                .a().b());
    }

    public void clearStatistics() {
        storIO.d()
                .a(com.c.a.c.c.a_2.d().a("Statistic").a())
                .a().b();
    }
    //endregion
}
