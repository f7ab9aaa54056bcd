/*
 * Wraps AdIdLogDao for ad records. Saving and loading are deferred until subscription, while
 * clearing runs at once.
 */
package news.briefly.debug_console.repository;

import android.content.Context;

import java.util.List;

import news.briefly.debug_console.database.dao.AdIdLogDao;
import news.briefly.debug_console.model.AdRecord;
import rx.Observable;
import rx.Subscriber;

public class AdRepository {

    /**
     * Observable.create runs the insert on each subscription, so subscribing twice stores the
     * record twice.
     */
    public Observable<Void> saveAd(Context context, AdRecord adRecord){
        return Observable.create(o -> insertAd(context, adRecord, o));
    }

    static void insertAd(Context context, AdRecord adRecord, Subscriber subscriber){
        new AdIdLogDao(context).insertAdId(adRecord);
    }

    public Observable<List<AdRecord>> loadAds(Context context){
        return Observable.fromCallable(() -> new AdIdLogDao(context).getAdIds());
    }

    /**
     * Calls the DAO's recreateTable directly on the caller's thread, with no Observable.
     */
    public void clearAds(Context context){
        new AdIdLogDao(context).recreateTable();
    }
}
