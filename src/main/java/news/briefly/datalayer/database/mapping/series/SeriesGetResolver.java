/*
 * Turns one SeriesTable cursor row into a SeriesEntity by reading the id and title columns by
 * name; mapFromCursor only delegates to mapCursorToSeries.
 */
package news.briefly.datalayer.database.mapping.series;

import android.database.Cursor;
import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.SeriesEntity;

public class SeriesGetResolver extends com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver {

    @NonNull
    @Override
    public Object mapFromCursor(@NonNull Cursor cursor) {
        return mapCursorToSeries(cursor);
    }

    @NonNull
    public SeriesEntity mapCursorToSeries(@NonNull Cursor cursor) {
        // Columns are looked up by name, so the query behind this cursor must select both id and
        // title.
        int id = cursor.getInt(cursor.getColumnIndex("id"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        return new SeriesEntity(id, title);
    }
}
