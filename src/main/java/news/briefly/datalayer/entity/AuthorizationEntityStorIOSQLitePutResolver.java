/*
 * Tells StorIO how to write an AuthorizationEntity to AuthorizationTable: which table to insert
 * into, how to find an existing row for update, and which column values to store. Both the update
 * query and the content values handle a null id separately, so a record without an id is matched
 * through IS NULL and never writes an id value.
 */
package news.briefly.datalayer.entity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class AuthorizationEntityStorIOSQLitePutResolver extends DefaultPutResolver<AuthorizationEntity> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull AuthorizationEntity object) {
        return InsertQuery.builder()
                .table("AuthorizationTable")
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull AuthorizationEntity object) {
        return UpdateQuery.builder()
                .table("AuthorizationTable")
                .where(object.id == null ? "id IS NULL" : "id = ?")
                .whereArgs(object.id == null ? new Object[0] : new Object[]{object.id})
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull AuthorizationEntity object) {
        final ContentValues contentValues = new ContentValues(4);
        contentValues.put("access_token", object.accessToken);
        contentValues.put("registration_date", object.registrationDate);
        // Omitting id when it is null leaves the column NULL on insert and untouched on update.
        if (object.id != null) {
            contentValues.put("id", object.id);
        }
        contentValues.put("push_token", object.pushToken);

        return contentValues;
    }
}
