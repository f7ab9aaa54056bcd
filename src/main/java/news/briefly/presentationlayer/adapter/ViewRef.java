/*
 * Holds a single view reference; getView returns null until setView has been called.
 */
package news.briefly.presentationlayer.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import news.briefly.presentationlayer.base.view.FragmentView;

public class ViewRef<V extends FragmentView> {

    V view;

    @Nullable
    final public V getView() {
        return view;
    }

    public void setView(@NonNull V view) {
        this.view = view;
    }

    public ViewRef() {
    }
}
