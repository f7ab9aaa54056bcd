/*
 * About screen fragment that ties its presenter to the Android lifecycle. The presenter field is
 * package-visible so AboutFragmentMembersInjector can assign it, and it must be non-null by
 * onViewCreated. There the fragment attaches itself as the view. Resume and pause are forwarded to
 * the presenter, and onDestroy has the presenter detach the view.
 */
package news.briefly.presentationlayer.view.about.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.view.about.presenter.AboutPresenter;

public class AboutFragment extends BaseFragment implements AboutView {

    AboutPresenter presenter;

    public AboutFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after super.onViewCreated means the presenter gets this view only once the
        // fragment's view exists.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is consumed, by calling goBack and returning true. Any other
        // item returns false so other handlers can take it.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                goBack();
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
