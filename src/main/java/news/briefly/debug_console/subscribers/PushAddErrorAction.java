/*
 * Error callback for PushManager.addPush that keeps the push being saved so
 * PushManager.logAddError can report its id. The of method creates a fresh instance for each add.
 */
package news.briefly.debug_console.subscribers;

import news.briefly.debug_console.model.PushRecord;
import rx.functions.Action1;

final class PushAddErrorAction implements Action1<Throwable> {

    private final PushRecord push;

    private PushAddErrorAction(PushRecord push) {

        this.push = push;
    }

    @Override
    public void call(Throwable error) {
        PushManager.logAddError(push, error);
    }

    public static Action1<Throwable> of(PushRecord push) {
        return new PushAddErrorAction(push);
    }
}
