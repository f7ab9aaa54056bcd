/*
 * Keeps weakly held ActionCallback listeners and calls each one still reachable whenever a
 * broadcast arrives while NetworkUtils reports a connection. Weak references let a listener be
 * collected without being removed; its cleared entry stays in the list and is skipped.
 */
package news.briefly.presentationlayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import news.briefly.presentationlayer.additional.listeners.ActionCallback;
import news.briefly.presentationlayer.additional.NetworkUtils;

public class NetworkReceiver extends BroadcastReceiver {

    private List<WeakReference<ActionCallback>> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        timber.log.Timber.d("Receieved notification about network status");
        if (NetworkUtils.isConnected(context) && (listeners != null || !listeners.isEmpty())) {
            for (WeakReference<ActionCallback> reference : listeners) {
                ActionCallback callback = reference.get();
                if (callback != null)
                    callback.onAction();
            }
        }
    }

    public void addListener(ActionCallback listener) {
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Removes only the first entry whose referent is this same object (identity, not equals);
     * breaking right after remove stops the loop before the iterator's next call could throw
     * ConcurrentModificationException.
     */
    public void removeListener(ActionCallback listener) {
        for (WeakReference<ActionCallback> reference : listeners) {
            ActionCallback callback = reference.get();
            if (callback != null && callback == listener) {
                listeners.remove(reference);
                break;
            }
        }
    }
}
