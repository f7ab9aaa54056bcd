/*
 * Provides create and drop SQL for the Statistic table; unlike the other tables, it has an
 * autoincrementing _id primary key.
 */
package news.briefly.datalayer.schema;

public class StatisticSchema {
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS Statistic ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "post_id TEXT, "
                + "post_type INTEGER)";
    }

    public static String getDropTableSql() {
        return "DROP TABLE IF EXISTS Statistic";
    }
}
