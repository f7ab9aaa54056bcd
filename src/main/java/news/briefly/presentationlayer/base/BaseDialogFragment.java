package news.briefly.presentationlayer.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import news.briefly.presentationlayer.activity.ActivityView;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.component2.AppComponent;

/**
 * Dialog base that injects itself in onCreate, before onCreateDialog runs. The host must be a
 * BaseActivity, which also shows its toasts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies(((BaseActivity) getActivity()).getAppComponent());
    }

    public abstract void injectDependencies(AppComponent component);

    public void showToast(String message) {
        ((ActivityView) getActivity()).showToast(message);
    }
}
