/*
 * Success callback for PushManager.updatePush that forwards the completion value to
 * PushManager.onUpdateSuccess, which does nothing. One shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class PushUpdateSuccessAction implements Action1<Void> {

    private static final PushUpdateSuccessAction INSTANCE = new PushUpdateSuccessAction();

    private PushUpdateSuccessAction() {
    }

    @Override
    public void call(Void aVoid) {
        PushManager.onUpdateSuccess(aVoid);
    }

    public static Action1<Void> getInstance() {
        return INSTANCE;
    }
}
