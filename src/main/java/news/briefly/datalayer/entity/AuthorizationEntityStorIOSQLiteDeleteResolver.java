package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;

import com.c.a.c.b.a.a_2;

public class AuthorizationEntityStorIOSQLiteDeleteResolver extends a_2<AuthorizationEntity> {

    @NonNull
    @Override
    protected com.c.a.c.c.a_2 mapToDeleteQuery(@NonNull AuthorizationEntity authorization) {
        return com.c.a.c.c.a_2.d()
                .a("AuthorizationTable")
                .a("id = ?")
                .a(authorization.id)
                .a();
    }

}
