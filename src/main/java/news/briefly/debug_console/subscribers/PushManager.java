/*
 * Connects PushRepository to the presentation layer. loadPushes reads pushes for a day window on a
 * new thread, groups them on the main thread through PushesMapper, and delivers the map to the
 * caller's subscriber. addPush and updatePush write through the same repository. A write failure
 * is first logged with the push id and then has its stack trace printed. Only the load
 * subscription is stored, so unsubscribe never cancels a write.
 */
package news.briefly.debug_console.subscribers;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.PushRecord;
import news.briefly.debug_console.repository.PushRepository;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

// Mediates between the data layer and the presentation layer by loading up the pushes to
// the presentation layer, and hooks up functionality for pushes to be added and updated through the repository.
public class PushManager {

    private static final String TAG = PushManager.class.getSimpleName();

    private PushRepository cache = new PushRepository();

    private Subscription subscription = Subscriptions.empty();

    /**
     * Saves on the io scheduler, while loading and updating run on a new thread. The subscription
     * is not kept.
     */
    public void addPush(Context context, PushRecord push) {
        cache.savePush(context, push)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(PushAddErrorAction.of(push))
                .subscribe(PushAddSuccessAction.getInstance(), StackTraceLogPushAddAction.getInstance());
    }

    static void logAddError(PushRecord push, Throwable __) {
        Log.e(TAG, "cannot add push with id " + push.getPushId());
    }

    static void onAddSuccess(Void ignored) {
    }

    /**
     * Each call overwrites the stored subscription, so an earlier load is no longer reachable by
     * unsubscribe.
     */
    public void loadPushes(Context context, int days, final Subscriber<LinkedHashMap<String, List<PushRecord>>> loadPushesSubscriber) {
        subscription = cache.loadPushes(context, days)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(PushesMapper.getInstance())
                .doOnError(PushesLoadErrorAction.of(days))
                .subscribe(loadPushesSubscriber);
    }

    /**
     * The update is carried out by the repository's removePush with the given record.
     */
    public void updatePush(Context context, PushRecord push) {
        cache.removePush(context, push)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(PushUpdateErrorAction.of(push))
                .subscribe(PushUpdateSuccessAction.getInstance(), StackTraceLogPushUpdateAction.getInstance());
    }

    static void logUpdateError(PushRecord push, Throwable __) {
        Log.e(TAG, "cannot update push id = " + push.getPushId());
    }

    static void onUpdateSuccess(Void ignored) {

    }

    static void logLoadError(int days, Throwable __) {
        Log.e(TAG, "cannot get pushes by last " + days + " days");
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
