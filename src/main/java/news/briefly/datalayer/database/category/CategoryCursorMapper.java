/*
 * Turns one CategoryTable row into a CategoryEntity for StorIO reads, decoding the post id list
 * from its JSON text column.
 */
package news.briefly.datalayer.database.category;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;

public class CategoryCursorMapper extends com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    public CategoryEntity mapFromCursor(@NonNull Cursor cursor) {
        return toCategoryEntity(cursor);
    }
    //endregion

    @NonNull
    public CategoryEntity toCategoryEntity(@NonNull Cursor cursor) {
        // posts_ids holds the JSON array written by CategoryPutResolver, so "[3,7]" becomes [3,
        // 7]; a SQL NULL hands Gson a null string, and postsIds becomes null.
        List<Integer> postsIds = new Gson().fromJson(cursor.getString(cursor.getColumnIndex("posts_ids")), new TypeToken<List<Integer>>() {
        }.getType());

        CategoryEntity entity = new CategoryEntity(cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getInt(cursor.getColumnIndex("category_order")),
                cursor.getString(cursor.getColumnIndex("category_slug")),
                cursor.getString(cursor.getColumnIndex("category_title")),
                postsIds);
        return entity;
    }
}
