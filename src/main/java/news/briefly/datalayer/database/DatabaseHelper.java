/*
 * Creates and migrates the app's SQLite database. onCreate runs the table-creation statement from
 * each schema class, and onUpgrade applies column and table additions by version step before
 * rebuilding the statistic table.
 */
package news.briefly.datalayer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import news.briefly.datalayer.schema.AuthorizationSchema;
import news.briefly.datalayer.schema.CategorySchema;
import news.briefly.datalayer.schema.PostSchema;
import news.briefly.datalayer.schema.SeriesSchema;
import news.briefly.datalayer.schema.StatisticSchema;

public class DatabaseHelper extends SQLiteOpenHelper {

    //region CONSTANTS
    private static final String DATABASE_NAME = "briefly_database";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion, so
     * each new step needs its own branch there.
     */
    private static final int DATABASE_VERSION = 3;
    //endregion

    //region CONSTRUCTORS
    public DatabaseHelper(@NonNull Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    //endregion

    //region SQLiteOpenHelper OVERRIDDEN METHODS
    @Override
    public void onCreate(@NonNull SQLiteDatabase database) {
        database.execSQL(AuthorizationSchema.getCreateTableSql());
        database.execSQL(PostSchema.getCreateTableSql());
        database.execSQL(SeriesSchema.getCreateTableSql());
        database.execSQL(CategorySchema.getCreateTableSql());
        database.execSQL(StatisticSchema.getCreateTableSql());
    }

    @Override
    public void onUpgrade(@NonNull SQLiteDatabase database, int oldVersion, int newVersion) {
        // Steps are cumulative: a version 1 database runs both branches in order, adding
        // stored_date, then series and the category and series tables, while a version 2 database
        // runs only the second branch.
        if (oldVersion < 2) {
            database.execSQL("ALTER TABLE PostTable ADD COLUMN stored_date TEXT;");
        }
        if (oldVersion < 3) {
            database.execSQL("ALTER TABLE PostTable ADD COLUMN series TEXT;");
            database.execSQL(CategorySchema.getCreateTableSql());
            database.execSQL(SeriesSchema.getCreateTableSql());
        }
        // Runs on every upgrade whatever the old version was, so stored statistic rows are dropped
        // and onCreate then recreates that table.
        synchronized (this) {
            database.execSQL(StatisticSchema.getDropTableSql());
            this.onCreate(database);
        }
    }
    //endregion

}
