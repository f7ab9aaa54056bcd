/*
 * Success callback for AdvertIdsLoader.saveAdvert that forwards the completion value to
 * AdvertIdsLoader.onSaveSuccess, which does nothing. One shared instance is reused.
 */
package news.briefly.debug_console.subscribers;

import rx.functions.Action1;

final class AdvertSaveSuccessAction implements Action1<Void> {

    private static final AdvertSaveSuccessAction INSTANCE = new AdvertSaveSuccessAction();

    private AdvertSaveSuccessAction() {
    }

    @Override
    public void call(Void aVoid) {
        AdvertIdsLoader.onSaveSuccess(aVoid);
    }

    public static Action1<Void> getInstance() {
        return INSTANCE;
    }
}
