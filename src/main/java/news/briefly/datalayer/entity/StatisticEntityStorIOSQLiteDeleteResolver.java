/*
 * Builds the StorIO delete query for a StatisticEntity, which targets the Statistic table row
 * whose _id matches the object's id.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;

public class StatisticEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<StatisticEntity> {
    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery mapToDeleteQuery(@NonNull StatisticEntity object) {
        // Only _id is used to match the row, so the other fields of the object do not affect which
        // row is deleted.
        return com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder()
                .table("Statistic")
                .where("_id = ?")
                .whereArgs(object.id)
                .build();
    }
}
