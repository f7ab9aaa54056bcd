/*
 * Tells StorIO how to delete a stored post: it removes the PostTable row whose id matches the
 * entity's id.
 */
package news.briefly.datalayer.database.mapping.post;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.PostEntity;

public class PostDeleteMapper extends com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver<PostEntity> {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery mapToDeleteQuery(@NonNull PostEntity object) {
        return buildDeleteQuery(object);
    }
    //endregion

    @NonNull
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery buildDeleteQuery(@NonNull PostEntity postEntity) {
        // Only getId is read, so a PostEntity holding just its id is enough to delete its row.
        return com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder()
                .table("PostTable")
                .where("id = ?")
                .whereArgs(postEntity.getId())
                .build();
    }
}
