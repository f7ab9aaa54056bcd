/*
 * Final error handler for PushManager.updatePush that prints the stack trace after
 * PushUpdateErrorAction has logged the push id. One shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class StackTraceLogPushUpdateAction implements Action1<Throwable> {

    private static final StackTraceLogPushUpdateAction INSTANCE = new StackTraceLogPushUpdateAction();

    private StackTraceLogPushUpdateAction() {
    }

    @Override
    public void call(Throwable error) {
        error.printStackTrace();
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
