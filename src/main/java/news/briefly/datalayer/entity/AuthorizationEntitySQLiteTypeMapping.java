package news.briefly.datalayer.entity;

import com.c.a.c.b_2;

public class AuthorizationEntitySQLiteTypeMapping extends b_2<AuthorizationEntity> {

    /**
     * Supplies the put, get and delete resolvers for AuthorizationEntity, in that order.
     */
    public AuthorizationEntitySQLiteTypeMapping() {
        super(new AuthorizationEntityStorIOSQLitePutResolver(),
                new AuthorizationEntityStorIOSQLiteGetResolver(),
                new AuthorizationEntityStorIOSQLiteDeleteResolver());
    }

}
