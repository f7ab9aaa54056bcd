/*
 * Holds the view a presenter drives. Detaching and destroying both clear it by attaching null, so
 * getView returns null afterwards and callers must check it.
 */
package news.briefly.presentationlayer.base.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import news.briefly.presentationlayer.base.view.FragmentView;

public abstract class BasePresenter<V extends FragmentView> {

    private V view;

    protected void detachView() {
        attachView(null);
    }

    public void destroy() {
        detachView();
    }

    @Nullable
    final public V getView() {
        return view;
    }

    public void attachView(@NonNull V view) {
        this.view = view;
    }

}
