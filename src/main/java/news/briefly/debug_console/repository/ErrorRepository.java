package news.briefly.debug_console.repository;

import android.content.Context;

import java.util.List;

import news.briefly.debug_console.database.dao.AdErrorLogDao;
import news.briefly.debug_console.model.ErrorRecord;
import rx.Observable;

public class ErrorRepository {

    /**
     * The query runs on subscribe, on the subscriber's scheduler, and a failure goes to onError.
     */
    public Observable<List<ErrorRecord>> loadErrors(Context context, int daysKeep){
        return Observable.fromCallable(() -> new AdErrorLogDao(context).getAdErrorLogs(daysKeep));
    }
}
