/*
 * Gives the presentation layer access to stored ad records through one AdRepository. loadAdvertIds
 * reads the records on a new thread, groups them with AdvertIdsMapper on the main thread, and
 * passes the map to the caller's subscriber. saveAdvert and clearAdverts write through the same
 * repository. Only the load subscription is kept, so unsubscribe cancels the latest load and never
 * a save.
 */
package news.briefly.debug_console.subscribers;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.AdRecord;
import news.briefly.debug_console.repository.AdRepository;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

// Loads the advertIds to the presentation layer, processes them through AdvertIdsMapper
public class AdvertIdsLoader {

    private static final String TAG = AdvertIdsLoader.class.getSimpleName();

    private AdRepository cache = new AdRepository();

    private Subscription subscription = Subscriptions.empty();

    /**
     * Both subscribeOn and observeOn use the main thread, so the save starts on the UI thread. A
     * failure is first logged by AdvertSaveErrorAction, and StackTraceLogAction then prints its
     * stack trace.
     */
    public void saveAdvert(Context context, AdRecord ad) {
        cache.saveAd(context, ad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(AdvertSaveErrorAction.getInstance())
                .subscribe(AdvertSaveSuccessAction.getInstance(),
                        StackTraceLogAction.getInstance());
    }

    static void logSaveError(Throwable __) {
        Log.e(TAG, "cannot save advert id ");
    }

    static void onSaveSuccess(Void ignored) {

    }

    public void loadAdvertIds(android.content.Context context,
                              Subscriber<LinkedHashMap<String, List<AdRecord>>> loadAdvertIdsSubscriber) {
        subscription = cache.loadAds(context)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AdvertIdsMapper.getInstance())
                .doOnError(AdvertIdsErrorAction.getInstance())
                .subscribe(loadAdvertIdsSubscriber);
    }

    static void logLoadError(Throwable __) {
        Log.e(TAG, "cannot get advertIds");
    }

    /**
     * Calls the repository directly, with no scheduler and no error logging.
     */
    public void clearAdverts(android.content.Context context) {
        cache.clearAds(context);
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
