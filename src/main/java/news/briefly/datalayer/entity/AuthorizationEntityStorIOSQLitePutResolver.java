package news.briefly.datalayer.entity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.c.a.c.b.e.a_2;
import com.c.a.c.c.b_2;
import com.c.a.c.c.e_2;

public class AuthorizationEntityStorIOSQLitePutResolver extends a_2<AuthorizationEntity> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    protected b_2 mapToInsertQuery(@NonNull AuthorizationEntity object) {
        return b_2.c()
                .a("AuthorizationTable")
                .a();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    protected e_2 mapToUpdateQuery(@NonNull AuthorizationEntity object) {
        // Updates match on id only, the same as the delete resolver.
        return e_2.d()
                .a("AuthorizationTable")
                .a("id = ?")
                .a(object.id)
                .a();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull AuthorizationEntity object) {
        // The capacity of 4 covers the four columns. With a null id only three are put, and an
        // inserted row then holds NULL in the id column.
        final ContentValues contentValues = new ContentValues(4);
        contentValues.put("access_token", object.accessToken);
        contentValues.put("registration_date", object.registrationDate);
        if (object.id != null) {
            contentValues.put("id", object.id);
        }
        contentValues.put("push_token", object.pushToken);

        return contentValues;
    }
}
