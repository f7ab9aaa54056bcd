/*
 * Returns the CREATE statement for CategoryTable; IF NOT EXISTS makes repeated calls a no-op, and
 * posts_ids is stored as TEXT.
 */
package news.briefly.datalayer.schema;

public class CategorySchema {
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS CategoryTable ("
                + "id INTEGER, "
                + "category_order INTEGER, "
                + "category_title TEXT, "
                + "category_slug TEXT, "
                + "posts_ids TEXT)";
    }
}
