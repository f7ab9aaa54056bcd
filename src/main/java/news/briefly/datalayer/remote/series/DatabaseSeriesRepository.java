package news.briefly.datalayer.remote.series;

import android.support.annotation.NonNull;

import com.c.a.c.c_2;

import java.util.List;

import news.briefly.datalayer.entity.SeriesEntity;

import rx.b_2;

public class DatabaseSeriesRepository implements SeriesRepository {
    @NonNull
    private final c_2 database;

    public DatabaseSeriesRepository(c_2 database) {
        this.database = database;
    }

    @Override
    public b_2<List<SeriesEntity>> getSeries(Integer mealPlan, Integer offset, Integer limit) {

        // The arguments are ignored. Every stored series is read when this is called, ordered by
        // id, and emitted as a single list.
        List<SeriesEntity> list = database.b()
                .a(SeriesEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("SeriesTable")
                        .b("id ASC")
                        .a())
                .a()
                .b();

        return b_2.b(list);
    }
}
