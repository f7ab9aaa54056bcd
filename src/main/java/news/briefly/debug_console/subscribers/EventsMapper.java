/*
 * Adapts DeferredLinkGrouper.groupByDate to an Rx map function so DaysLoader can turn the loaded
 * link list into the grouped map it delivers. Because it holds no state, one shared instance
 * serves every load.
 */
package news.briefly.debug_console.subscribers;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.LinkRecord;
import news.briefly.debug_console.presentation.grouping.DeferredLinkGrouper;
import rx.functions.Func1;

final class EventsMapper implements Func1<List<LinkRecord>, LinkedHashMap<String, List<LinkRecord>>> {

    private static final EventsMapper INSTANCE = new EventsMapper();

    private EventsMapper() {

    }

    @Override
    public LinkedHashMap<String, List<LinkRecord>> call(List<LinkRecord> events) {
        return DeferredLinkGrouper.groupByDate(events);
    }

    public static Func1<List<LinkRecord>, LinkedHashMap<String, List<LinkRecord>>> getInstance() {
        return INSTANCE;
    }
}
