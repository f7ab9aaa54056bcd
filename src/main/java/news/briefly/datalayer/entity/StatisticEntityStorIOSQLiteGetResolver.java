/*
 * Rebuilds a StatisticEntity from the cursor's current row, reading post_id into postId and
 * post_type into type, and reading _id only when it holds a value.
 */
package news.briefly.datalayer.entity;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class StatisticEntityStorIOSQLiteGetResolver extends DefaultGetResolver<StatisticEntity> {
    @NonNull
    @Override
    public StatisticEntity mapFromCursor(@NonNull Cursor cursor) {
        StatisticEntity object = new StatisticEntity();
        object.postId = cursor.getLong(cursor.getColumnIndex("post_id"));
        object.type = cursor.getString(cursor.getColumnIndex("post_type"));

        // A null _id is skipped, so the entity's id keeps whatever value the constructor gave it.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.id = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        return object;
    }
}
