/*
 * Reads deferred link log rows from the DefferedLinksLogs table, keeping those whose received_date
 * is at or after local midnight a chosen number of days back. Each call opens the shared database,
 * maps the cursor to LinkRecord objects and closes both.
 */
package news.briefly.debug_console.database.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import news.briefly.debug_console.database.DebugConsoleOpenHelper;
import news.briefly.debug_console.db.mapper.LinkRecordMapper;
import news.briefly.debug_console.model.LinkRecord;
import news.briefly.debug_console.presentation.util.DateFormats;

public class DeferredLinkLogDao {

    private static final String TAG = DeferredLinkLogDao.class.getSimpleName();
    private Context context;

    public DeferredLinkLogDao(Context context) {
        this.context = context;
    }

    public List<LinkRecord> getDeferredLinkLogs(int days) {
        String date = formatDaysAgo(days);
        SQLiteDatabase db = DebugConsoleOpenHelper.getInstance(context).getReadableDatabase();
        // The cutoff is written into the SQL text and compared with received_date as text, so the
        // stored dates must sort the same way as the output of Datetime.
        Cursor cursor = db.rawQuery("SELECT * FROM DefferedLinksLogs WHERE received_date >= Datetime('" + date + "') ", null);
        List<LinkRecord> linkRecords = LinkRecordMapper.cursorToList(cursor);
        cursor.close();
        db.close();
        return linkRecords;
    }

    /**
     * For days = 1, one day is taken off the day of month, then hour, AM/PM, minute, second and
     * millisecond are cleared, which gives yesterday at 00:00:00 local time.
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
