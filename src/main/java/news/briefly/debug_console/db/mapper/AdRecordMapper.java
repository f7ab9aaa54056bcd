/*
 * Converts AdRecord objects to and from database rows with the columns ad_id, advertising_target,
 * advertising_type and advertising_network. toContentValues builds a row for inserting.
 * cursorToList walks a query cursor from its first row and builds one AdRecord per row through
 * cursorToRecord.
 */
package news.briefly.debug_console.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.model.AdRecord;

public class AdRecordMapper {

    public static ContentValues toContentValues(AdRecord adRecord){
        ContentValues values = new ContentValues();
        values.put("ad_id", adRecord.getAdId());
        values.put("advertising_target", adRecord.getAdvertisingTarget());
        values.put("advertising_type", adRecord.getAdvertisingType());
        values.put("advertising_network", adRecord.getAdvertisingNetwork());
        return values;
    }

    /**
     * Returns an empty list for a null or empty cursor. Otherwise it reads every row and leaves
     * the cursor open, positioned past its last row.
     */
    public static List<AdRecord> cursorToList(Cursor cursor){
        List<AdRecord> list = new ArrayList<>();
        if(cursor != null && cursor.moveToFirst()){
            do{
                list.add(cursorToRecord(cursor));
            }while (cursor.moveToNext());
        }
        return list;
    }

    private static AdRecord cursorToRecord(Cursor cursor){
        AdRecord record = new AdRecord();
        record.setAdId(cursor.getString(cursor.getColumnIndex("ad_id")));
        record.setAdvertisingTarget(cursor.getString(cursor.getColumnIndex("advertising_target")));
        record.setAdvertisingNetwork(cursor.getString(cursor.getColumnIndex("advertising_network")));
        record.setAdvertisingType(cursor.getString(cursor.getColumnIndex("advertising_type")));
        return record;
    }
}
