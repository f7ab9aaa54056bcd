/*
 * Connects the ad-error fragment to an AddErrorsLoader. loadErrors passes the fragment's context,
 * the limit and a callback to the loader, and the callback hands the grouped map it receives to
 * showAdErrors. clear forwards to the loader's unsubscribe.
 */
package news.briefly.debug_console.presentation.list;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.ErrorRecord;
import news.briefly.debug_console.presentation.ui.fragments.AdErrorsLogFragment;
import news.briefly.debug_console.subscribers.AddErrorsLoader;
import news.briefly.debug_console.subscribers.ResultCallback2;

public class AdErrorPresenter {

    private AdErrorsLogFragment view;
    private AddErrorsLoader repository;

    public AdErrorPresenter(AdErrorsLogFragment view){
        this.view = view;
        repository = new AddErrorsLoader();
    }

    public void loadErrors(int limit){
        repository.load(view.getContext(), limit, new AdErrorCallback());
    }

    public void clear(){
        repository.unsubscribe();
    }



    /**
     * As a non-static inner class, the callback reads this presenter's view field at the moment
     * the result arrives.
     */
    private class AdErrorCallback extends ResultCallback2<LinkedHashMap<String, List<ErrorRecord>>> {

        @Override
        public void onSuccess(LinkedHashMap<String, List<ErrorRecord>> value) {
            view.showAdErrors(value);
        }

        @Override
        public void onError(Throwable error) {
            // The base class's error handling runs first, and then the stack trace is printed as
            // well.
            super.onError(error);
            error.printStackTrace();
        }

    }
}
