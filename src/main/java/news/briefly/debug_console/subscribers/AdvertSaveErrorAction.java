/*
 * Rx error callback for AdvertIdsLoader.saveAdvert that passes a failed save on to
 * AdvertIdsLoader.logSaveError. One stateless shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class AdvertSaveErrorAction implements Action1<Throwable> {

    private static final AdvertSaveErrorAction INSTANCE = new AdvertSaveErrorAction();

    private AdvertSaveErrorAction() {
    }

    @Override
    public void call(Throwable error) {
        AdvertIdsLoader.logSaveError(error);
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
