package news.briefly.datalayer.database.mapping.series;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.c.a.c.c.b_2;
import com.c.a.c.c.e_2;

import news.briefly.datalayer.entity.SeriesEntity;

/**
 * Writes a SeriesEntity to SeriesTable. Updates match on id only, and the content values write
 * both id and title.
 */
public class SeriesPutResolver extends com.c.a.c.b.e.a_2 {

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull Object object) {
        return buildContentValues((SeriesEntity) object);
    }

    @NonNull
    @Override
    protected b_2 mapToInsertQuery(@NonNull Object object) {
        return buildInsertQuery((SeriesEntity) object);
    }

    @NonNull
    @Override
    protected e_2 mapToUpdateQuery(@NonNull Object object) {
        return buildUpdateQuery((SeriesEntity)object);
    }

    @NonNull
    protected b_2 buildInsertQuery(@NonNull SeriesEntity series) {
        return b_2.c()
                .a("SeriesTable")
                .a();
    }

    @NonNull
    protected e_2 buildUpdateQuery(@NonNull SeriesEntity series) {
        return e_2.d()
                .a("SeriesTable")
                .a("id=?")
                .a(series.getId())
                .a();
    }

    @NonNull
    protected ContentValues buildContentValues(@NonNull SeriesEntity series) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", series.getId());
        contentValues.put("title", series.getTitle());
        return contentValues;
    }
}
