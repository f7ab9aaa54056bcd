/*
 * Bundles the put, get and delete resolvers for AuthorizationEntity into one StorIO type mapping,
 * so all three operations work on AuthorizationTable with the same column names.
 */
package news.briefly.datalayer.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class AuthorizationEntitySQLiteTypeMapping extends SQLiteTypeMapping<AuthorizationEntity> {

    public AuthorizationEntitySQLiteTypeMapping() {
        super(new AuthorizationEntityStorIOSQLitePutResolver(),
                new AuthorizationEntityStorIOSQLiteGetResolver(),
                new AuthorizationEntityStorIOSQLiteDeleteResolver());
    }

}
