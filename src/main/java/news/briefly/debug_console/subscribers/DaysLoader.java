/*
 * Loads link records for the last given number of days on a new thread, groups them through
 * EventsMapper on the main thread, and delivers the map to the caller's subscriber. On failure,
 * the stack trace is printed before the subscriber's onError runs.
 */
package news.briefly.debug_console.subscribers;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.LinkRecord;
import news.briefly.debug_console.repository.LinkRepository;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class DaysLoader {

    private static final String TAG = DaysLoader.class.getSimpleName();

    private LinkRepository cache = new LinkRepository();

    private Subscription subscription = Subscriptions.empty();

    public void load(Context context, int days, Subscriber<LinkedHashMap<String
            , List<LinkRecord>>> loadEventsSubscriber) {
        // Replacing the stored subscription means unsubscribe reaches only the most recent load.
        subscription = cache.loadLinks(context, days)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EventsMapper.getInstance())
                .doOnError(StackTraceLogEventAction.getInstance())
                .subscribe(loadEventsSubscriber);
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
