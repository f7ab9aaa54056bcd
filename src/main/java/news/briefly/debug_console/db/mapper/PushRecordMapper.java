/*
 * Converts PushRecord objects to and from rows with the columns push_id, received_date,
 * time_zone_date and is_shown. toContentValues builds a row for inserting, and cursorToList reads
 * every row of a cursor through cursorToRecord.
 */
package news.briefly.debug_console.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.model.PushRecord;

public class PushRecordMapper {

    public static ContentValues toContentValues(PushRecord pushRecord){
        ContentValues values = new ContentValues();
        values.put("push_id", pushRecord.getPushId());
        values.put("received_date", pushRecord.getReceivedDate());
        values.put("time_zone_date", pushRecord.getTimeZoneDate());
        // The flag is stored as an integer: 1 for shown and 0 otherwise.
        values.put("is_shown", pushRecord.isShown() ? 1 : 0);
        return values;
    }

    public static List<PushRecord> cursorToList(Cursor cursor){
        List<PushRecord> list = new ArrayList<>();
        if(cursor != null && cursor.moveToFirst()){
            do{
                list.add(cursorToRecord(cursor));
            }while (cursor.moveToNext());
        }
        return list;
    }

    private static PushRecord cursorToRecord(Cursor cursor){
        PushRecord record = new PushRecord();
        record.setPushId(cursor.getInt(cursor.getColumnIndex("push_id")));
        record.setReceivedDate(cursor.getString(cursor.getColumnIndex("received_date")));
        record.setTimeZoneDate(cursor.getString(cursor.getColumnIndex("time_zone_date")));
        // Only a stored 1 reads back as shown; 0, or any other value such as 2, gives false.
        record.setShown(cursor.getInt(cursor.getColumnIndex("is_shown")) == 1);
        return record;
    }
}
