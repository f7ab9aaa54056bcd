/*
 * Returns the CREATE statement for AuthorizationTable, with the columns the authorization
 * resolvers read and write; id carries no key constraint.
 */
package news.briefly.datalayer.schema;

public class AuthorizationSchema {
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS AuthorizationTable ("
                + "id INTEGER, "
                + "push_token TEXT, "
                + "access_token TEXT, "
                + "registration_date INTEGER)";
    }
}
