/*
 * Error callback for PushManager.loadPushes that keeps the requested day count so
 * PushManager.logLoadError can include it. The of method builds a new instance for each load.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class PushesLoadErrorAction implements Action1<Throwable> {

    private final int days;

    private PushesLoadErrorAction(int days) {
        this.days = days;
    }

    @Override
    public void call(Throwable error) {
        PushManager.logLoadError(days, error);
    }

    public static Action1<Throwable> of(int days) {
        return new PushesLoadErrorAction(days);
    }
}
