/*
 * Hosts the app's screens as fragments in one container and gives them shared services. On
 * creation it binds the layout, injects itself through the application's component and adds the
 * first fragment unless the container already holds one. Each fragment shown is added to the back
 * stack under its class's simple name with fade animations, optionally after all earlier fragments
 * are cleared. Back presses pop that stack while more than one entry remains; otherwise a second
 * press within a second closes the activity. The back key is first offered to the video player.
 */
package news.briefly.presentationlayer.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gentech.betterme.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import timber.log.Timber;
import news.briefly.App;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.ShareHelper;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;

public abstract class BaseActivity extends AppCompatActivity implements ActivityView {

    /**
     * Subclasses supply the layout bound in onCreate; it must contain the view that getContainerId
     * returns.
     */
    protected abstract int getLayoutId();

    /**
     * Called only when the container is empty, so it is skipped when a recreated activity has its
     * fragments restored.
     */
    protected abstract BaseFragment createInitialFragment();

    protected ViewDataBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Injection runs after the layout is bound and before the first fragment is added. Because
        // this is typed as BaseActivity here, the inject(BaseActivity) overload is chosen even for
        // subclasses.
        getAppComponent().inject(this);
        // A restored fragment manager already has a fragment in the container, and adding the
        // initial one again would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(getContainerId()) == null) {
            showFragment(createInitialFragment(), true);
        }
    }

    protected int getContainerId() {
        return R.id.fl_content;
    }

    /**
     * Null fragments are ignored. The fragment is added on top rather than replacing, so earlier
     * fragments stay beneath it until they are popped or cleared.
     */
    public void showFragment(BaseFragment fragment, boolean clearRoot) {
        if (fragment != null) {
            hideKeyboard();
            if (clearRoot) {
                clearRootFragment();
            }
            FragmentManager manager = getSupportFragmentManager();
            String className = fragment.getClass().getSimpleName();
            // The same simple-name tag is used for the fragment and its back-stack entry, so the
            // stack holds one entry per shown fragment. The commit is asynchronous, so the
            // fragment appears after this method returns.
            manager.beginTransaction().setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            )
                    .add(getContainerId(), fragment, className)
                    .addToBackStack(className)
                    .commit();
        }
    }

    /**
     * Works like showFragment but targets a container the caller chooses; clearRoot still clears
     * fragments from every container.
     */
    public void showFragmentInContainer(int containerId, BaseFragment fragment, boolean clearRoot) {
        if (fragment != null) {
            hideKeyboard();
            if (clearRoot) {
                clearRootFragment();
            }
            FragmentManager manager = getSupportFragmentManager();
            String className = fragment.getClass().getSimpleName();
            manager.beginTransaction().setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            )
                    .add(containerId, fragment, className)
                    .addToBackStack(className)
                    .commit();
        }
    }

    /**
     * Popping back to the first entry inclusively undoes every back-stack transaction at once. The
     * transaction that follows removes any fragment still held, such as one added without the back
     * stack.
     */
    private void clearRootFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pop all fragments from back stack to root
        if (fragmentManager.getBackStackEntryCount() > 0) {
            int entryId = fragmentManager.getBackStackEntryAt(0).getId();
            fragmentManager.popBackStackImmediate(entryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Remove all fragments from fragment manager
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment != null)
                    transaction.remove(fragment);
            }
            transaction.commit();
        }
    }

    public AppComponent getAppComponent() {
        return App.get(this).getAppComponent();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Set by the first back press at the root and reset by a handler one second later.
     */
    boolean backPressedOnce = false;
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BaseFragment rootFragment = (BaseFragment) fragmentManager.findFragmentById(getContainerId());
        // With two or more entries only the top one is popped, so the initial fragment's own entry
        // is never popped here. Example: 3 entries become 2, while a single entry falls through to
        // the exit prompt.
        if (rootFragment != null && fragmentManager.getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            if (backPressedOnce) {
                finish();
            } else {
                backPressedOnce = true;
                Toast.makeText(this, R.string.activity_base_again, Toast.LENGTH_SHORT).show();
                // Clears the flag after 1000 ms, so a second press after that shows the prompt
                // again instead of finishing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 1000);
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A true result means the video player took the back key and the event is consumed;
            // false passes it on to normal back handling.
            boolean res = JCVideoPlayerStandard.o();
            Timber.d("onKeyDown %s", res);
            if (!res) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(String message) {
        // Uses the application context, so the toast does not reference this activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a new ShareHelper for this activity on each call and passes it the post and title to
     * share.
     */
    public void showPost(PostEntity post, String socialTitle) {
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.sharePost(this, post, socialTitle);
    }

}
