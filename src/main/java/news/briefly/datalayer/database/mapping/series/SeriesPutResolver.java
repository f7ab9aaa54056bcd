/*
 * Supplies StorIO with what it needs to store a SeriesEntity in SeriesTable: the insert target,
 * the update match and the column values. Each overridden hook casts its untyped argument to
 * SeriesEntity and delegates to the matching build method. The id appears in both the update's
 * where clause and the content values, so that one value identifies the row and is also written
 * into it.
 */
package news.briefly.datalayer.database.mapping.series;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import news.briefly.datalayer.entity.SeriesEntity;

public class SeriesPutResolver extends com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver {

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull Object object) {
        return buildContentValues((SeriesEntity) object);
    }

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull Object object) {
        return buildInsertQuery((SeriesEntity) object);
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull Object object) {
        return buildUpdateQuery((SeriesEntity)object);
    }

    @NonNull
    protected InsertQuery buildInsertQuery(@NonNull SeriesEntity series) {
        // Only the table is named here; the row's data comes from buildContentValues.
        return InsertQuery.builder()
                .table("SeriesTable")
                .build();
    }

    @NonNull
    protected UpdateQuery buildUpdateQuery(@NonNull SeriesEntity series) {
        // Matches the row by the same id that buildContentValues writes, so an update leaves the
        // id column as it was and changes only the title.
        return UpdateQuery.builder()
                .table("SeriesTable")
                .where("id=?")
                .whereArgs(series.getId())
                .build();
    }

    @NonNull
    protected ContentValues buildContentValues(@NonNull SeriesEntity series) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", series.getId());
        contentValues.put("title", series.getTitle());
        return contentValues;
    }
}
