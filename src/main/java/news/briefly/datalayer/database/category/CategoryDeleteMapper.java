/*
 * Tells StorIO how to delete a stored category: it removes the CategoryTable row whose id equals
 * the entity's id.
 */
package news.briefly.datalayer.database.category;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.CategoryEntity;

public class CategoryDeleteMapper extends com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver<CategoryEntity> {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery mapToDeleteQuery(@NonNull CategoryEntity object) {
        return buildDeleteQuery(object);
    }
    //endregion

    @NonNull
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery buildDeleteQuery(@NonNull CategoryEntity entity) {
        // Only the id is used, so other field values don't matter, and an id with no matching row
        // deletes nothing.
        return com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder()
                .table("CategoryTable")
                .where("id = ?")
                .whereArgs(entity.getId())
                .build();
    }
}
