/*
 * Reads ad error log rows from a cursor into ErrorRecord objects, one per row. The error code is
 * read as an int, and the ad id, message and both dates as strings. No write mapping is defined
 * here.
 */
package news.briefly.debug_console.db.mapper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.model.ErrorRecord;

public class ErrorRecordMapper {

    /**
     * A null or empty cursor yields an empty list, and the cursor is left open after its last row.
     */
    public static List<ErrorRecord> cursorToList(Cursor cursor){
        List<ErrorRecord> list = new ArrayList<>();
        if(cursor != null && cursor.moveToFirst()){
            do{
                list.add(cursorToRecord(cursor));
            }while (cursor.moveToNext());
        }
        return list;
    }

    private static ErrorRecord cursorToRecord(Cursor cursor){
        ErrorRecord errorRecord = new ErrorRecord();
        errorRecord.setAdId(cursor.getString(cursor.getColumnIndex("ad_id")));
        errorRecord.setErrorCode(cursor.getInt(cursor.getColumnIndex("error_code")));
        errorRecord.setReceivedDate(cursor.getString(cursor.getColumnIndex("received_date")));
        errorRecord.setErrorMessage(cursor.getString(cursor.getColumnIndex("error_message")));
        errorRecord.setTimeZoneDate(cursor.getString(cursor.getColumnIndex("time_zone_date")));
        return errorRecord;
    }
}
