/*
 * Error side action for DaysLoader.load that prints the failure's stack trace before the
 * subscriber's onError is called. One shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class StackTraceLogEventAction implements Action1<Throwable> {

    private static final StackTraceLogEventAction INSTANCE = new StackTraceLogEventAction();

    private StackTraceLogEventAction() {
    }

    @Override
    public void call(Throwable error) {
        error.printStackTrace();
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
