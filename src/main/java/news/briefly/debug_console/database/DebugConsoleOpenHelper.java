/*
 * Opens the DebugConsole.db SQLite database, which holds four log tables: push logs, ad error
 * logs, deferred link logs and ad id logs. The DAOs share one helper instance per process, created
 * on the first request. onCreate builds the four tables. onUpgrade drops all four and builds them
 * again, so any change of version wipes every stored log.
 */
package news.briefly.debug_console.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DebugConsoleOpenHelper extends SQLiteOpenHelper {

    private static DebugConsoleOpenHelper instance;
    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on an existing database, and that
     * clears all four log tables.
     */
    private static final int DATABASE_VERSION = 6;
    private static final String DATABASE_NAME = "DebugConsole.db";

    private DebugConsoleOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The helper is created only on the first call, so later calls get the helper that holds the
     * Context from that first call and ignore their own context argument.
     */
    public static DebugConsoleOpenHelper getInstance(Context context) {
        if (instance == null)
            instance = new DebugConsoleOpenHelper(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // IF NOT EXISTS lets each statement run without error on a database that already has that
        // table.
        String createPushLog = " CREATE TABLE IF NOT EXISTS PushLogs ( push_id INTEGER, received_date TEXT, time_zone_date TEXT, is_shown INTEGER )";
        String createAdErrorLog = " CREATE TABLE IF NOT EXISTS AdErrorLogs ( ad_id TEXT, error_code INTEGER," +
                "error_message TEXT, received_date TEXT, time_zone_date )";
        String createDefferedLinkLog = " CREATE TABLE IF NOT EXISTS DefferedLinksLogs ( link TEXT, received_date TEXT, time_zone_date )";
        String createAdIDLog = " CREATE TABLE IF NOT EXISTS AdIdLogs ( ad_id INTEGER, advertising_target TEXT, advertising_type TEXT, advertising_network TEXT )";
        sqLiteDatabase.execSQL(createPushLog);
        sqLiteDatabase.execSQL(createAdErrorLog);
        sqLiteDatabase.execSQL(createDefferedLinkLog);
        sqLiteDatabase.execSQL(createAdIDLog);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Every table is dropped before it is created again, whatever the values of oldVersion and
        // newVersion, so no old rows survive an upgrade.
        String dropPushLogTable = "DROP TABLE IF EXISTS PushLogs";
        String dropAdErrorLogTable = "DROP TABLE IF EXISTS AdErrorLogs";
        String dropDefferedLinkLogTable = "DROP TABLE IF EXISTS DefferedLinksLogs";
        String dropAdIdLogTable = "DROP TABLE IF EXISTS AdIdLogs";
        sqLiteDatabase.execSQL(dropPushLogTable);
        sqLiteDatabase.execSQL(dropAdErrorLogTable);
        sqLiteDatabase.execSQL(dropDefferedLinkLogTable);
        sqLiteDatabase.execSQL(dropAdIdLogTable);
        // These definitions repeat those in onCreate. They must stay identical to them, and to the
        // AdIdLogs definition in AdIdLogDao.recreateTable, or the schema will depend on which path
        // created it.
        String createPushLog = " CREATE TABLE IF NOT EXISTS PushLogs ( push_id INTEGER, received_date TEXT, time_zone_date TEXT, is_shown INTEGER )";
        String createAdErrorLog = " CREATE TABLE IF NOT EXISTS AdErrorLogs ( ad_id TEXT, error_code INTEGER," +
                "error_message TEXT, received_date TEXT, time_zone_date )";
        String createDefferedLinkLog = " CREATE TABLE IF NOT EXISTS DefferedLinksLogs ( link TEXT, received_date TEXT, time_zone_date )";
        String createAdIDLog = " CREATE TABLE IF NOT EXISTS AdIdLogs ( ad_id INTEGER, advertising_target TEXT, advertising_type TEXT, advertising_network TEXT )";
        sqLiteDatabase.execSQL(createPushLog);
        sqLiteDatabase.execSQL(createAdErrorLog);
        sqLiteDatabase.execSQL(createDefferedLinkLog);
        sqLiteDatabase.execSQL(createAdIDLog);
    }
}
