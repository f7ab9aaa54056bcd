package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;

import com.c.a.c.b.a.a_2;

public class StatisticEntityStorIOSQLiteDeleteResolver extends a_2<StatisticEntity> {
    @NonNull
    @Override
    protected com.c.a.c.c.a_2 mapToDeleteQuery(@NonNull StatisticEntity object) {
        // Deletes by primary key only: the single Statistic row whose _id equals object.id.
        return com.c.a.c.c.a_2.d()
                .a("Statistic")
                .a("_id = ?")
                .a(object.id)
                .a();
    }
}
