/*
 * Adapts PushGrouper.groupByDate to an Rx map function so PushManager.loadPushes can turn the
 * loaded push list into the grouped map it delivers. Because it holds no state, one shared
 * instance serves every load.
 */
package news.briefly.debug_console.subscribers;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.PushRecord;
import news.briefly.debug_console.presentation.grouping.PushGrouper;
import rx.functions.Func1;

final class PushesMapper implements Func1<List<PushRecord>, LinkedHashMap<String, List<PushRecord>>> {

    private static final PushesMapper INSTANCE = new PushesMapper();

    private PushesMapper() {

    }

    @Override
    public LinkedHashMap<String, List<PushRecord>> call(List<PushRecord> pushes) {
        return PushGrouper.groupByDate(pushes);
    }

    public static Func1<List<PushRecord>, LinkedHashMap<String, List<PushRecord>>> getInstance() {
        return INSTANCE;
    }
}
