/*
 * Rx error callback for AdvertIdsLoader.loadAdvertIds that passes the failure on to
 * AdvertIdsLoader.logLoadError. One stateless shared instance is reused for every load.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class AdvertIdsErrorAction implements Action1<Throwable> {

    private static final AdvertIdsErrorAction INSTANCE = new AdvertIdsErrorAction();

    private AdvertIdsErrorAction() {
    }

    @Override
    public void call(Throwable error) {
        AdvertIdsLoader.logLoadError(error);
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
