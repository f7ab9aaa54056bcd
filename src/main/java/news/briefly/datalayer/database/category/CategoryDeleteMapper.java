package news.briefly.datalayer.database.category;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.CategoryEntity;

public class CategoryDeleteMapper extends com.c.a.c.b.a.a_2<CategoryEntity> {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    protected com.c.a.c.c.a_2 mapToDeleteQuery(@NonNull CategoryEntity object) {
        return buildDeleteQuery(object);
    }
    //endregion

    @NonNull
    protected com.c.a.c.c.a_2 buildDeleteQuery(@NonNull CategoryEntity entity) {
        // Deletes by id alone, so other fields of the entity do not affect which row is removed.
        return com.c.a.c.c.a_2.d()
                .a("CategoryTable")
                .a("id = ?")
                .a(entity.getId())
                .a();
    }
}
