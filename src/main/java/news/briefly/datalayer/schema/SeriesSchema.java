/*
 * Returns the CREATE statement for SeriesTable with the id and title columns the series resolvers
 * use.
 */
package news.briefly.datalayer.schema;

public class SeriesSchema {
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS SeriesTable ("
                + "id INTEGER, "
                + "title TEXT)";
    }
}
