/*
 * Connects the advert-id fragment to an AdvertIdsLoader. load requests the data with the
 * fragment's context, and the callback passes the grouped map it receives to showAdvertIds. clear
 * forwards to the loader's unsubscribe.
 */
package news.briefly.debug_console.presentation.list;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.AdRecord;
import news.briefly.debug_console.presentation.ui.fragments.AdvertIdsFragment;
import news.briefly.debug_console.subscribers.AdvertIdsLoader;
import news.briefly.debug_console.subscribers.ResultCallback2;

public class AdvertPresenter {

    private AdvertIdsFragment view;
    private AdvertIdsLoader repository;

    public AdvertPresenter(AdvertIdsFragment v){
        this.view = v;
        repository = new AdvertIdsLoader();
    }

    public void load(){
        repository.loadAdvertIds(view.getContext(), new AdvertCallback());
    }

    public void clear(){
        repository.unsubscribe();
    }

    /**
     * Only onSuccess is overridden, so failures get whatever handling ResultCallback2 itself
     * provides.
     */
    private class AdvertCallback extends ResultCallback2<LinkedHashMap<String, List<AdRecord>>> {

        @Override
        public void onSuccess(LinkedHashMap<String, List<AdRecord>> value) {
            view.showAdvertIds(value);
        }
    }
}
