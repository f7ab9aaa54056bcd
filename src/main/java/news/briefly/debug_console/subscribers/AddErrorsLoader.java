/*
 * Loads error records for the last given number of days on a new thread, groups them on the main
 * thread through AddErrorsMapper, and hands the grouped map to the caller's subscriber. A failed
 * load is logged with its day count through LastDaysErrorAction before the subscriber's onError
 * receives it.
 */
package news.briefly.debug_console.subscribers;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.ErrorRecord;
import news.briefly.debug_console.repository.ErrorRepository;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

// Loads the errors of the last given number of days, groups them through AddErrorsMapper
// and logs an error message if loading the errors fails.
public class AddErrorsLoader {
    private static final String TAG = AddErrorsLoader.class.getSimpleName();

    private ErrorRepository cache = new ErrorRepository();

    /**
     * Starts empty so that unsubscribe has something to check before any load has run.
     */
    private Subscription subscription = Subscriptions.empty();

    public void load(Context context, int days,
                     Subscriber<LinkedHashMap<String, List<ErrorRecord>>> loadErrorsSubscriber) {
        // Each call overwrites the stored subscription, so unsubscribe only cancels the most
        // recent load.
        subscription = cache.loadErrors(context, days)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddErrorsMapper.getInstance())
                .doOnError(LastDaysErrorAction.of(days))
                .subscribe(loadErrorsSubscriber);
    }

    static void logLoadError(int days, Throwable __) {
        Log.e(TAG, "cannot get addErrors by last " + days + " days");
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
