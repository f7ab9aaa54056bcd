/*
 * Base class for the use cases: subclasses supply buildObservable, and execute builds it,
 * subscribes the given subscriber with work on one scheduler and delivery on the other, and keeps
 * the subscription so that unsubscribe can cancel it.
 */
package news.briefly.domain.callbacks;

import android.support.annotation.NonNull;

import dagger.internal.Preconditions;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;

public abstract class UseCase {

    private Scheduler subscribeScheduler;

    private Scheduler observeScheduler;

    /**
     * Starts as an empty subscription so unsubscribe before any execute does nothing instead of
     * failing on null.
     */
    private Subscription subscription = rx.subscriptions.Subscriptions.empty();

    protected UseCase(@NonNull Scheduler observeScheduler, @NonNull Scheduler subscribeScheduler) {
        this.subscribeScheduler = Preconditions.checkNotNull(subscribeScheduler);
        this.observeScheduler = Preconditions.checkNotNull(observeScheduler);
    }

    protected abstract Observable buildObservable();

    @SuppressWarnings("unchecked")
    public void execute(Subscriber subscriber) {
        // Each call replaces the stored subscription, so unsubscribe cancels only the latest
        // execute; buildObservable runs here, so a subclass's setup exception propagates out of
        // execute.
        this.subscription = buildObservable().observeOn(observeScheduler).subscribeOn(subscribeScheduler).subscribe(subscriber);
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
