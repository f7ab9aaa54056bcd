/*
 * Reads link log rows from a cursor into LinkRecord objects, one per row; each row holds a link
 * and two date strings.
 */
package news.briefly.debug_console.db.mapper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.model.LinkRecord;

public class LinkRecordMapper {

    /**
     * Public, unlike the row readers of the other three mappers. It reads only the cursor's
     * current row and does not move the cursor.
     */
    public static LinkRecord cursorToRecord(Cursor cursor){
        LinkRecord record = new LinkRecord();
        record.setLink(cursor.getString(cursor.getColumnIndex("link")));
        record.setReceivedDate(cursor.getString(cursor.getColumnIndex("received_date")));
        record.setTimeZoneDate(cursor.getString(cursor.getColumnIndex("time_zone_date")));
        return record;
    }

    public static List<LinkRecord> cursorToList(Cursor cursor) {
        List<LinkRecord> list = new ArrayList<>();
        if(cursor != null && cursor.moveToFirst()) {
            do{
                list.add(cursorToRecord(cursor));
            }while (cursor.moveToNext());
        }
        return list;
    }
}
