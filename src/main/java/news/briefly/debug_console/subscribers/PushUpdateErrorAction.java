/*
 * Error callback for PushManager.updatePush that keeps the push being updated so
 * PushManager.logUpdateError can report its id. The of method creates a fresh instance for each
 * update.
 */
package news.briefly.debug_console.subscribers;

import news.briefly.debug_console.model.PushRecord;
import rx.functions.Action1;

final class PushUpdateErrorAction implements Action1<Throwable> {

    private final PushRecord push;

    private PushUpdateErrorAction(PushRecord push) {
        this.push = push;
    }

    @Override
    public void call(Throwable error) {
        PushManager.logUpdateError(push, error);
    }

    public static Action1<Throwable> of(PushRecord push) {
        return new PushUpdateErrorAction(push);
    }
}
