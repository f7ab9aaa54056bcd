/*
 * Reads one AuthorizationTable cursor row into an AuthorizationEntity by column name, writing the
 * package-private fields directly.
 */
package news.briefly.datalayer.entity;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class AuthorizationEntityStorIOSQLiteGetResolver extends DefaultGetResolver<AuthorizationEntity> {
    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AuthorizationEntity mapFromCursor(@NonNull Cursor cursor) {
        final AuthorizationEntity authorizationEntity = new AuthorizationEntity();
        authorizationEntity.accessToken = cursor.getString(cursor.getColumnIndex("access_token"));
        authorizationEntity.registrationDate = cursor.getLong(cursor.getColumnIndex("registration_date"));
        // Checking isNull first keeps id null for a NULL column, because getInt cannot return
        // null; the put and delete resolvers then take their IS NULL branch for this record.
        if (!cursor.isNull(cursor.getColumnIndex("id"))) {
            authorizationEntity.id = cursor.getInt(cursor.getColumnIndex("id"));
        }
        authorizationEntity.pushToken = cursor.getString(cursor.getColumnIndex("push_token"));

        return authorizationEntity;
    }

}
