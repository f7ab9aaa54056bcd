/*
 * Exposes the deferred link log as an Observable built on DeferredLinkLogDao.
 */
package news.briefly.debug_console.repository;

import android.content.Context;

import java.util.List;

import news.briefly.debug_console.database.dao.DeferredLinkLogDao;
import news.briefly.debug_console.model.LinkRecord;
import rx.Observable;

public class LinkRepository {

    /**
     * The DAO query runs on subscribe, on the subscriber's scheduler.
     */
    public Observable<List<LinkRecord>> loadLinks(Context context, int daysKeep){
        // daysKeep is passed through unchanged; how it limits the rows is left to the DAO.
        return Observable.fromCallable(() -> new DeferredLinkLogDao(context).getDeferredLinkLogs(daysKeep));
    }
}
