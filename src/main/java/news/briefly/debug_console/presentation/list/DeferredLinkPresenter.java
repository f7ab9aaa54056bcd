/*
 * Connects the deferred-links fragment to a DaysLoader. loadLinks forwards the fragment's context
 * and the limit together with a callback, and that callback gives the received map to
 * showDeferredLinks. clear passes through to the loader's unsubscribe.
 */
package news.briefly.debug_console.presentation.list;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.LinkRecord;
import news.briefly.debug_console.presentation.ui.fragments.DeferredLinksFragment;
import news.briefly.debug_console.subscribers.DaysLoader;
import news.briefly.debug_console.subscribers.ResultCallback2;

public class DeferredLinkPresenter {

    private DeferredLinksFragment view;
    private DaysLoader repository;

    public DeferredLinkPresenter(DeferredLinksFragment view){
        this.view = view;
        // Each presenter builds its own loader, so clear reaches only the loader created here.
        repository = new DaysLoader();
    }


    public void loadLinks(int limit){
        repository.load(view.getContext(), limit, new DeferredLinkCallback());
    }

    public void clear(){
        repository.unsubscribe();
    }


    /**
     * No onError override here, so errors fall back to ResultCallback2's behaviour.
     */
    private class DeferredLinkCallback extends ResultCallback2<LinkedHashMap<String, List<LinkRecord>>> {

        @Override
        public void onSuccess(LinkedHashMap<String, List<LinkRecord>> value) {
            view.showDeferredLinks(value);
        }


    }
}
