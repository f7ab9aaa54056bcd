package news.briefly.datalayer.database.category;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;

import news.briefly.datalayer.entity.CategoryEntity;

/**
 * Writes CategoryEntity rows to CategoryTable; the id is stored as a column and is the update key.
 */
public class CategoryPutResolver extends com.c.a.c.b.e.a_2<CategoryEntity> {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull CategoryEntity object) {
        return buildContentValues(object);
    }

    @NonNull
    @Override
    protected com.c.a.c.c.b_2 mapToInsertQuery(@NonNull CategoryEntity object) {
        return buildInsertQuery(object);
    }

    @NonNull
    @Override
    protected com.c.a.c.c.e_2 mapToUpdateQuery(@NonNull CategoryEntity object) {
        return buildUpdateQuery(object);
    }
    //endregion

    @NonNull
    protected com.c.a.c.c.b_2 buildInsertQuery(@NonNull CategoryEntity entity) {
        // Insert names only the table; the row's id comes from the content values.
        return com.c.a.c.c.b_2.c()
                .a("CategoryTable")
                .a();
    }

    @NonNull
    protected com.c.a.c.c.e_2 buildUpdateQuery(@NonNull CategoryEntity entity) {
        // Update matches on id, the same key CategoryDeleteMapper uses.
        return com.c.a.c.c.e_2.d()
                .a("CategoryTable")
                .a("id=?")
                .a(entity.getId())
                .a();
    }

    @NonNull
    protected ContentValues buildContentValues(@NonNull CategoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("id", entity.getId());
        values.put("category_order", entity.getCategoryOrder());
        values.put("category_title", entity.getTitle());
        values.put("category_slug", entity.getSlug());
        // A null post list is stored as "[]", so this resolver never leaves posts_ids as SQL NULL.
        if (entity.getPostIds() != null) {
            values.put("posts_ids", new Gson().toJson(entity.getPostIds()));
        } else {
            values.put("posts_ids", new Gson().toJson(new ArrayList<Integer>()));
        }
        return values;
    }
}
