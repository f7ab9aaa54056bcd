/*
 * Stores and lists advertising-id records in the AdIdLogs table of the debug console database, and
 * can empty that table by dropping it and creating it again. Each method gets the database from
 * the shared helper, runs a single operation and closes the database before returning.
 */
package news.briefly.debug_console.database.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.util.Log;

import java.util.List;

import news.briefly.debug_console.database.DebugConsoleOpenHelper;
import news.briefly.debug_console.db.mapper.AdRecordMapper;
import news.briefly.debug_console.model.AdRecord;

public class AdIdLogDao {

    private static final String TAG = AdIdLogDao.class.getSimpleName();
    private Context context;

    public AdIdLogDao(Context context) {
        this.context = context;

    }

    public void insertAdId(AdRecord adRecord) {
        // A null record is ignored, and the database is not opened.
        if(adRecord != null) {
            SQLiteDatabase db = DebugConsoleOpenHelper.getInstance(context).getWritableDatabase();
            // The insert runs inside a transaction. setTransactionSuccessful must come before
            // endTransaction, because endTransaction without it rolls the insert back.
            db.beginTransaction();
            db.insert("AdIdLogs", null, AdRecordMapper.toContentValues(adRecord));
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            Log.i(TAG, "advertId has been saved in debug console" + adRecord.getAdId());
        }
    }

    public List<AdRecord> getAdIds() {
        SQLiteDatabase db = DebugConsoleOpenHelper.getInstance(context).getReadableDatabase();
        // Reads every row, with no filter and no order. The transaction is marked successful only
        // after the cursor has been mapped and closed.
        db.beginTransaction();
        Cursor cursor = db.rawQuery("SELECT * FROM AdIdLogs", null);
        List<AdRecord> adRecords = AdRecordMapper.cursorToList(cursor);
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return adRecords;
    }


    /**
     * Removes all stored ad ids by dropping and recreating the table. A locked database or an
     * IllegalStateException only prints a stack trace, and the method returns without rethrowing.
     */
    public void recreateTable() {
        try {
            SQLiteDatabase writableDatabase = DebugConsoleOpenHelper.getInstance(context).getWritableDatabase();
            String dropAdIdLogTable = "DROP TABLE IF EXISTS AdIdLogs";
            writableDatabase.execSQL(dropAdIdLogTable);
            // Matches the AdIdLogs definition in DebugConsoleOpenHelper, so the table has the same
            // columns whichever path created it.
            String createAdIDLog = " CREATE TABLE IF NOT EXISTS AdIdLogs ( ad_id INTEGER, advertising_target TEXT, advertising_type TEXT, advertising_network TEXT )";
            writableDatabase.execSQL(createAdIDLog);
            writableDatabase.close();
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
