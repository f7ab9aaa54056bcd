/*
 * Tells StorIO where and what to write for a StatisticEntity. The insert query targets the
 * Statistic table, and the update query targets the row whose _id equals the object's id. Both
 * take their column values from mapToContentValues, and DefaultPutResolver chooses which of the
 * two queries to run.
 */
package news.briefly.datalayer.entity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class StatisticEntityStorIOSQLitePutResolver extends DefaultPutResolver<StatisticEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull StatisticEntity object) {
        return InsertQuery.builder()
                .table("Statistic")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull StatisticEntity object) {
        return UpdateQuery.builder()
                .table("Statistic")
                .where("_id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull StatisticEntity object) {
        ContentValues contentValues = new ContentValues(3);

        contentValues.put("post_id", object.postId);

        contentValues.put("post_type", object.type);

        // _id is put in the values as well, so an insert and an update both write the entity's own
        // id along with post_id and post_type.
        contentValues.put("_id", object.id);

        return contentValues;
    }
}
