/*
 * Subscriber that passes each value to an overridable onSuccess and ignores completion and errors
 * unless a subclass overrides them.
 */
package news.briefly.debug_console.subscribers;

import rx.Subscriber;

public abstract class ResultCallback2<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    public void onSuccess(T value) {

    }
}
