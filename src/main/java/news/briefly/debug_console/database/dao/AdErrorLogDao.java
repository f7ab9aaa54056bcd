/*
 * Reads ad error log rows from the debug console database, keeping only those received at or after
 * local midnight a given number of days ago. The cutoff is worked out on the device, formatted
 * with the shared DateFormats pattern, and compared in SQL with received_date through the Datetime
 * function.
 */
package news.briefly.debug_console.database.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import news.briefly.debug_console.database.DebugConsoleOpenHelper;
import news.briefly.debug_console.db.mapper.ErrorRecordMapper;
import news.briefly.debug_console.model.ErrorRecord;
import news.briefly.debug_console.presentation.util.DateFormats;

public class AdErrorLogDao {

    private static final String TAG = AdErrorLogDao.class.getSimpleName();
    private Context context;

    public AdErrorLogDao(Context context) {
        this.context = context;
    }

    /**
     * With days = 0 the cutoff is today's midnight, so only today's rows come back. With days = 2
     * on a Wednesday, the rows start from Monday at 00:00.
     */
    public List<ErrorRecord> getAdErrorLogs(int days) {
        String date = formatDaysAgo(days);
        SQLiteDatabase db = DebugConsoleOpenHelper.getInstance(context).getReadableDatabase();
        // The comparison is between text values, so received_date must be stored in a form that
        // sorts the same way as the output of Datetime.
        Cursor cursor = db.rawQuery("SELECT * FROM AdErrorLogs WHERE received_date >= Datetime('" + date + "')", null);
        List<ErrorRecord> errorRecordList = ErrorRecordMapper.cursorToList(cursor);
        cursor.close();
        db.close();
        return errorRecordList;
    }

    private String formatDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        // HOUR set to 0 together with AM_PM set to 0 means 12 AM, that is midnight, in the 12-hour
        // fields.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return DateFormats.dateFormat.format(calendar.getTime());
    }
}
