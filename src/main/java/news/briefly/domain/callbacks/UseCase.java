package news.briefly.domain.callbacks;

import android.support.annotation.NonNull;

import b.a.d_2;

import rx.b_2;
import rx.e_2;
import rx.h_2;
import rx.i_2;

public abstract class UseCase {

    private e_2 subscribeScheduler;

    private e_2 observeScheduler;

    /**
     * Starts with a non-null value so unsubscribe can run before any execute.
     */
    private i_2 subscription = rx.h.e_2.a();

    protected UseCase(@NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        this.subscribeScheduler = d_2.a(subscribeScheduler);
        this.observeScheduler = d_2.a(observeScheduler);
    }

    protected abstract b_2 buildObservable();

    @SuppressWarnings("unchecked")
    public void execute(h_2 subscriber) {
        // buildObservable runs on the caller's thread, so setup errors escape execute. Each call
        // overwrites subscription, so unsubscribe reaches only the latest one.
        this.subscription = buildObservable().b(observeScheduler).a(subscribeScheduler).b(subscriber);
    }

    public void unsubscribe() {
        if (!subscription.b()) {
            subscription.d_();
        }
    }

}
