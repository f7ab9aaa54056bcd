/*
 * Maps a CategoryEntity onto CategoryTable for StorIO put operations. buildContentValues supplies
 * every column, the update query targets the row with the entity's id, and the insert query names
 * only the table.
 */
package news.briefly.datalayer.database.category;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;

import news.briefly.datalayer.entity.CategoryEntity;

public class CategoryPutResolver extends com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver<CategoryEntity> {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull CategoryEntity object) {
        return buildContentValues(object);
    }

    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.InsertQuery mapToInsertQuery(@NonNull CategoryEntity object) {
        return buildInsertQuery(object);
    }

    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.UpdateQuery mapToUpdateQuery(@NonNull CategoryEntity object) {
        return buildUpdateQuery(object);
    }
    //endregion

    @NonNull
    protected com.pushtorefresh.storio.sqlite.queries.InsertQuery buildInsertQuery(@NonNull CategoryEntity entity) {
        // No columns are listed here because StorIO takes them from the content values built
        // below.
        return com.pushtorefresh.storio.sqlite.queries.InsertQuery.builder()
                .table("CategoryTable")
                .build();
    }

    @NonNull
    protected com.pushtorefresh.storio.sqlite.queries.UpdateQuery buildUpdateQuery(@NonNull CategoryEntity entity) {
        // The where argument limits the update to the single row keyed by id, so the id column
        // serves as the row's identity across puts.
        return com.pushtorefresh.storio.sqlite.queries.UpdateQuery.builder()
                .table("CategoryTable")
                .where("id=?")
                .whereArgs(entity.getId())
                .build();
    }

    @NonNull
    protected ContentValues buildContentValues(@NonNull CategoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("id", entity.getId());
        values.put("category_order", entity.getCategoryOrder());
        values.put("category_title", entity.getTitle());
        values.put("category_slug", entity.getSlug());
        // A null post id list is stored as "[]" rather than left null, so CategoryCursorMapper
        // reads back an empty list; for example, [3,7] is stored as the text "[3,7]".
        if (entity.getPostIds() != null) {
            values.put("posts_ids", new Gson().toJson(entity.getPostIds()));
        } else {
            values.put("posts_ids", new Gson().toJson(new ArrayList<Integer>()));
        }
        return values;
    }
}
