/*
 * Buckets advert records by their advertising target string. Targets keep first-seen order, each
 * list keeps input order, and an empty input gives an empty map.
 */
package news.briefly.debug_console.presentation.grouping;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.AdRecord;

public class AdvertGrouper {

    public static LinkedHashMap<String, List<AdRecord>> groupByTarget(List<AdRecord> records){
        String target = null;
        LinkedHashMap<String, List<AdRecord>> newMap = null;

        newMap = new LinkedHashMap<>();
        for (AdRecord record : records) {
            // The target is used exactly as returned, so a null target forms its own group.
            target = record.getAdvertisingTarget();

            List<AdRecord> item = null;
            if (newMap.containsKey(target)) {
                item = newMap.get(target);
            } else {
                item = new ArrayList<>();
            }

            item.add(record);
            newMap.put(target, item);
        }

        return newMap;
    }
}
