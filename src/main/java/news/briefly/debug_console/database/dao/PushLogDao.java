/*
 * Writes, updates and reads push notification log rows in the PushLogs table. A push is inserted
 * when it is logged, its is_shown flag is updated later by matching push_id, and the log is read
 * back with the highest id first. Reads return only rows received since local midnight a given
 * number of days ago.
 */
package news.briefly.debug_console.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import news.briefly.debug_console.database.DebugConsoleOpenHelper;
import news.briefly.debug_console.db.mapper.PushRecordMapper;
import news.briefly.debug_console.model.PushRecord;
import news.briefly.debug_console.presentation.util.DateFormats;

public class PushLogDao {

    private static final String TAG = PushLogDao.class.getSimpleName();
    private Context context;

    public PushLogDao(Context context) {
        this.context = context;
    }

    public void insertPushLog(PushRecord pushRecord) {
        SQLiteDatabase db = DebugConsoleOpenHelper.getInstance(context).getWritableDatabase();
        // Column values come from PushRecordMapper, and the row id returned by insert is not used.
        db.insert("PushLogs", null, PushRecordMapper.toContentValues(pushRecord));
        db.close();
    }

    public void updatePushShown(PushRecord pushRecord) {
        SQLiteDatabase db = DebugConsoleOpenHelper.getInstance(context).getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The shown flag is stored as 1 or 0 because is_shown is an INTEGER column.
        contentValues.put("is_shown", pushRecord.isShown() ? 1 : 0);
        // Every row with this push_id is updated, so a push logged more than once has all of its
        // rows changed together.
        db.update("PushLogs", contentValues, "push_id=?", new String[] {String.valueOf(pushRecord.getPushId())});
        db.close();
    }

    public List<PushRecord> getPushLogs(int days) {
        String date = formatDaysAgo(days);
        SQLiteDatabase db = DebugConsoleOpenHelper.getInstance(context).getReadableDatabase();
        // ORDER BY push_id DESC puts the highest push ids first in the returned list.
        Cursor cursor = db.rawQuery("SELECT * FROM PushLogs WHERE received_date >= Datetime('" + date + "') ORDER BY push_id DESC ", null);
        List<PushRecord> pushRecords = PushRecordMapper.cursorToList(cursor);
        cursor.close();
        db.close();
        return pushRecords;
    }

    /**
     * The cutoff is computed the same way as in the other log DAOs, so days = 3 gives local
     * midnight three days before today.
     */
    private String formatDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return DateFormats.dateFormat.format(calendar.getTime());
    }

}
