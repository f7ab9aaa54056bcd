/*
 * Error callback for AddErrorsLoader.load that keeps the requested day count so
 * AddErrorsLoader.logLoadError can include it. The of method builds a new instance for each load.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class LastDaysErrorAction implements Action1<Throwable> {

    private final int days;

    private LastDaysErrorAction(int days) {
        this.days = days;
    }

    @Override
    public void call(Throwable error) {
        AddErrorsLoader.logLoadError(days, error);
    }

    public static Action1<Throwable> of(int days) {
        return new LastDaysErrorAction(days);
    }
}
