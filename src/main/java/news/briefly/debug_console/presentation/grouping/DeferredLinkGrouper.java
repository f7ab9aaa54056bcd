/*
 * Buckets deferred-link records by day. Each received date is parsed with DateFormats.parser and
 * rendered again with DateFormats.formatter, and that text is the key. Because the map is a
 * LinkedHashMap, days appear in first-seen order and records keep input order within a day.
 */
package news.briefly.debug_console.presentation.grouping;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.LinkRecord;
import news.briefly.debug_console.presentation.util.DateFormats;

public class DeferredLinkGrouper {

    public static LinkedHashMap<String, List<LinkRecord>> groupByDate(List<LinkRecord> records){
        String date = null;
        LinkedHashMap<String, List<LinkRecord>> newMap = null;

        newMap = new LinkedHashMap<>();
        for (LinkRecord record : records) {
            try {
                Date date1 = DateFormats.parser.parse(record.getReceivedDate());
                date = DateFormats.formatter.format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
                // records with an unparseable date are grouped under a null key
                date = null;
            }

            List<LinkRecord> item = null;
            if (newMap.containsKey(date)) {
                item = newMap.get(date);
            } else {
                item = new ArrayList<>();
            }

            item.add(record);
            // For a key already present, this put only stores the same list again without moving
            // it. Example: days X, X, Y give keys X then Y, with X holding two records.
            newMap.put(date, item);
        }

        return newMap;
    }
}
