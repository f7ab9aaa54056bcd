/*
 * Adapts AdErrorGrouper.groupByDate to an Rx map function so AddErrorsLoader can turn the loaded
 * error list into the grouped map it delivers. Because it holds no state, one shared instance
 * serves every load.
 */
package news.briefly.debug_console.subscribers;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.ErrorRecord;
import news.briefly.debug_console.presentation.grouping.AdErrorGrouper;
import rx.functions.Func1;

final class AddErrorsMapper implements Func1<List<ErrorRecord>, LinkedHashMap<String, List<ErrorRecord>>> {

    private static final AddErrorsMapper INSTANCE = new AddErrorsMapper();

    private AddErrorsMapper() {

    }

    @Override
    public LinkedHashMap<String, List<ErrorRecord>> call(List<ErrorRecord> addErrors) {
        return AdErrorGrouper.groupByDate(addErrors);
    }

    public static Func1<List<ErrorRecord>, LinkedHashMap<String, List<ErrorRecord>>> getInstance() {
        return INSTANCE;
    }
}
