/*
 * Final error handler for PushManager.addPush that prints the stack trace after PushAddErrorAction
 * has logged the push id. One shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class StackTraceLogPushAddAction implements Action1<Throwable> {

    private static final StackTraceLogPushAddAction INSTANCE = new StackTraceLogPushAddAction();

    private StackTraceLogPushAddAction() {
    }

    @Override
    public void call(Throwable error) {
        error.printStackTrace();
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
