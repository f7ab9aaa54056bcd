/*
 * Final error handler for AdvertIdsLoader.saveAdvert that prints the failure's stack trace after
 * AdvertSaveErrorAction has logged it. One shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class StackTraceLogAction implements Action1<Throwable> {

    private static final StackTraceLogAction INSTANCE = new StackTraceLogAction();

    private StackTraceLogAction() {
    }

    @Override
    public void call(Throwable error) {
        error.printStackTrace();
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
