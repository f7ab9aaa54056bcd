/*
 * Adapts AdvertGrouper.groupByTarget to an Rx map function so AdvertIdsLoader can turn the loaded
 * ad list into the grouped map it delivers. Because it holds no state, one shared instance serves
 * every load.
 */
package news.briefly.debug_console.subscribers;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.AdRecord;
import news.briefly.debug_console.presentation.grouping.AdvertGrouper;
import rx.functions.Func1;

final class AdvertIdsMapper implements Func1<List<AdRecord>, LinkedHashMap<String, List<AdRecord>>> {

    private static final AdvertIdsMapper INSTANCE = new AdvertIdsMapper();

    private AdvertIdsMapper() {
    }

    @Override
    public LinkedHashMap<String, List<AdRecord>> call(List<AdRecord> adRecords) {
        return AdvertGrouper.groupByTarget(adRecords);
    }

    public static Func1<List<AdRecord>, LinkedHashMap<String, List<AdRecord>>> getInstance() {
        return INSTANCE;
    }
}
