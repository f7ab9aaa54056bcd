package news.briefly.debug_console.repository;

import android.content.Context;

import java.util.List;

import news.briefly.debug_console.database.dao.AdErrorLogDao;
import news.briefly.debug_console.model.ErrorRecord;
import rx.Observable;

public class ErrorRepository {

    /**
     * The query runs when loadErrors is called, not on subscribe, and every subscriber gets that
     * same list.
     */
    public Observable<List<ErrorRecord>> loadErrors(Context context, int daysKeep){
        return Observable.just(new AdErrorLogDao(context).getAdErrorLogs(daysKeep));
    }
}
