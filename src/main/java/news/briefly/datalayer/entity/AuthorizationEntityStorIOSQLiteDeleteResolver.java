/*
 * Builds the delete query for an AuthorizationEntity row in AuthorizationTable, keyed by its
 * nullable id.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;

public class AuthorizationEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AuthorizationEntity> {

    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.DeleteQuery mapToDeleteQuery(@NonNull AuthorizationEntity authorization) {
        // In SQL, "= ?" never matches NULL, so an entity without an id instead targets every row
        // whose id IS NULL, with no bind arguments.
        return com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder()
                .table("AuthorizationTable")
                .where(authorization.id == null ? "id IS NULL" : "id = ?")
                .whereArgs(authorization.id == null ? new Object[0] : new Object[]{authorization.id})
                .build();
    }

}
