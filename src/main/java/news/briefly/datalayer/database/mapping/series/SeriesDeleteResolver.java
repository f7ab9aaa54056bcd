/*
 * Builds the StorIO delete query for a series row: the untyped mapToDeleteQuery casts its argument
 * to SeriesEntity and hands it to buildDeleteQuery, which targets SeriesTable rows whose id equals
 * the entity's id.
 */
package news.briefly.datalayer.database.mapping.series;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.SeriesEntity;

public class SeriesDeleteResolver extends com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver {

    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery mapToDeleteQuery(@NonNull Object object) {
        // Any object other than a SeriesEntity makes this cast throw ClassCastException.
        return buildDeleteQuery((SeriesEntity) object);
    }

    @NonNull
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery buildDeleteQuery(@NonNull SeriesEntity series) {
        return com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder()
                .table("SeriesTable")
                .where("id = ?")
                .whereArgs(series.getId())
                .build();
    }

}
