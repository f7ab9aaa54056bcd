/*
 * Base for fragments that bind their layout with data binding and take their dependencies from the
 * host activity's component. onCreateView inflates the subclass layout, asks the subclass to
 * inject itself and returns the binding root; the binding stays null until then. Keyboard hiding,
 * toasts and back navigation are passed to the host activity, which must be a BaseActivity for the
 * casts to succeed.
 */
package news.briefly.presentationlayer.base.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import news.briefly.presentationlayer.activity.ActivityView;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.component2.AppComponent;

public abstract class BaseFragment extends Fragment implements ActivityView, FragmentView {

    /**
     * Setting font for controls
     *
     * @param textView - TextView element for change font
     * @param fontPath - Font path in Assets
     */
    public static void setFont(TextView textView, String fontPath) {
        // The asset path is prefixed with font/, so callers pass only the file name inside that
        // folder.
        Typeface tf = Typeface.createFromAsset(textView.getContext().getAssets(), "font/" + fontPath);
        textView.setTypeface(tf);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Injection happens after inflation and before the root is returned, so injected objects
        // are ready once the view exists.
        injectDependencies(this.getAppComponent());
        return binding.getRoot();
    }

    public abstract void injectDependencies(AppComponent component);

    protected abstract int getLayoutId();

    protected ViewDataBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected ActivityView getActivityView() {
        return (ActivityView) this.getActivity();
    }

    protected void goBack() {
        // Goes through the activity's back handling, so at the root it shows the press-again
        // prompt instead of closing at once.
        getActivity().onBackPressed();
    }

    protected AppComponent getAppComponent() {
        return ((BaseActivity) this.getActivity()).getAppComponent();
    }

    @Override
    public void hideKeyboard() {
        getActivityView().hideKeyboard();
    }

    @Override
    public Context getViewContext() {
        // Returns the application context, not the activity, and needs the fragment to be
        // attached.
        return this.getActivity().getApplicationContext();
    }

    @Override
    public void showToast(String message) {
        getActivityView().showToast(message);
    }
}
