/*
 * Returns the CREATE statement for PostTable, with one column per stored post field. Nested and
 * list data such as content, images, videos, series and config go in TEXT columns, and flags such
 * as trending and bookmark are INTEGER. id has no key constraint, and IF NOT EXISTS leaves an
 * existing table unchanged.
 */
package news.briefly.datalayer.schema;

public class PostSchema {
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS PostTable ("
                + "id INTEGER, "
                + "postType INTEGER, "
                + "title TEXT, "
                + "img TEXT, "
                + "img_small TEXT, "
                + "trending INTEGER, "
                + "reaction INTEGER, "
                + "disable_reaction INTEGER, "
                + "public_url TEXT, "
                + "modify_date TEXT,"
                + "publish_date TEXT,"
                + "stored_date TEXT,"
                + "content TEXT, "
                + "fullContent TEXT, "
                + "images TEXT, "
                + "videos TEXT, "
                + "views INTEGER, "
                + "comments_count INTEGER, "
                + "bookmark INTEGER,"
                + "bookmark_date TEXT,"
                + "series TEXT,"
                + "config TEXT,"
                + "author TEXT)";
    }
}
