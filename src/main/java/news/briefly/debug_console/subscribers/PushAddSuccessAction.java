/*
 * Success callback for PushManager.addPush that forwards the completion value to
 * PushManager.onAddSuccess, which does nothing. One shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class PushAddSuccessAction implements Action1<Void> {

    private static final PushAddSuccessAction INSTANCE = new PushAddSuccessAction();

    private PushAddSuccessAction() {
    }

    @Override
    public void call(Void aVoid) {
        PushManager.onAddSuccess(aVoid);
    }

    public static Action1<Void> getInstance() {
        return INSTANCE;
    }
}
