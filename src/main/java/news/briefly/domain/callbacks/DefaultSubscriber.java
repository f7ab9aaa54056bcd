package news.briefly.domain.callbacks;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Errors go to Timber.e and the other two callbacks are empty, so subclasses override only what they
 * use.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onNext(T t) {

    }

}
