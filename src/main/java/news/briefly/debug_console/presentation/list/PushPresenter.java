/*
 * Connects the push-log fragment to a PushManager. loadPushes sends the fragment's context, the
 * limit and a callback, and on success the grouped map goes to showPushLogs. clear hands off to
 * the manager's unsubscribe.
 */
package news.briefly.debug_console.presentation.list;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.PushRecord;
import news.briefly.debug_console.presentation.ui.fragments.PushLogsFragment;
import news.briefly.debug_console.subscribers.PushManager;
import news.briefly.debug_console.subscribers.ResultCallback2;

public class PushPresenter {

    private PushLogsFragment view;
    private PushManager repository;

    public PushPresenter(PushLogsFragment view){
        this.view = view;
        repository = new PushManager();
    }

    public void loadPushes(int limit){
        repository.loadPushes(view.getContext(), limit, new PushCallback());
    }


    public void clear(){
        repository.unsubscribe();
    }




    /**
     * Being an inner class, the callback uses the presenter's view field when the result arrives.
     */
    private class PushCallback extends ResultCallback2<LinkedHashMap<String, List<PushRecord>>> {


        @Override
        public void onSuccess(LinkedHashMap<String, List<PushRecord>> value) {
            view.showPushLogs(value);
        }

        @Override
        public void onError(Throwable error) {
            // The inherited error handling runs before the stack trace is printed here.
            super.onError(error);
            error.printStackTrace();
        }
    }

}
