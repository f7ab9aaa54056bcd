/*
 * Hosts a bottom navigation bar and swaps one of three screens (news content, bookmarks, settings)
 * into the activity's R.id.content container. The newInstance factories write the post id,
 * category and optional push id into the arguments, and onCreate reads them back with -1 as the
 * default for both ids. onViewCreated registers this fragment as the bar's listener and shows the
 * remembered tab, which is home the first time. Later taps go through onNavigationItemSelected to
 * replaceContentFragment. Each tab first looks for an existing fragment by tag in the activity's
 * fragment manager and reuses it, or else builds a new one; analytics is set through
 * injectDependencies.
 */
package news.briefly.presentationlayer.view.screens.navigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.gentech.betterme.R;

import javax.inject.Inject;

import news.briefly.databinding.FragmentNavigationBinding;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.view.bookmarks.ui.BookmarksFragment;
import news.briefly.presentationlayer.view.content.fragment.ContentFragment;
import news.briefly.presentationlayer.view.settings.SettingsFragment;

public class NavigationFragment extends BaseFragment implements BottomNavigationView.OnNavigationItemSelectedListener {
    private FragmentNavigationBinding binding;
    private String categoryEntity;
    /**
     * Holds the menu id of the shown tab, with -1 meaning none yet. Being an instance field, it
     * outlives the view, so a view rebuilt on the same instance reopens the last tab rather than
     * home.
     */
    private int selectedItemId = -1;
    /**
     * -1 is the same "absent" value onCreate falls back to when the argument is missing; postId,
     * categoryEntity and pushId are only passed on to ContentFragment.newInstance.
     */
    private long postId = -1;
    private long pushId = -1;

    /**
     * Leaves PushId out, so onCreate sets pushId to -1.
     */
    public static NavigationFragment newInstance(long postId, String categoryEntity) {
        final NavigationFragment fragment = new NavigationFragment();
        Bundle args = new Bundle();
        args.putLong("PostId", postId);
        args.putString("category_entity", categoryEntity);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Also hands the push id of a notification on to ContentFragment; -1 for none.
     */
    public static NavigationFragment newInstance(long postId, String categoryEntity, long pushId) {
        final NavigationFragment fragment = newInstance(postId, categoryEntity);
        // getArguments returns the bundle the two-argument factory just set, so it is not null
        // here and the push id joins PostId and category_entity in it.
        fragment.getArguments().putLong("PushId", pushId);
        return fragment;
    }

    /**
     * No category is stored, so categoryEntity is null after onCreate and is handed to
     * ContentFragment as null.
     */
    public static NavigationFragment newInstance(long postId) {
        final NavigationFragment fragment = new NavigationFragment();
        Bundle args = new Bundle();
        args.putLong("PostId", postId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Package-private so NavigationFragment_MembersInjector can assign it; replaceContentFragment
     * reads it, so injection must be done before the first tab is shown.
     */
    @Inject
    AnalyticsTracker analytics;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by a newInstance factory: with none, getArguments returns null and
        // this line throws. The keys must match the ones the factories write.
        postId = getArguments().getLong("PostId", -1);
        categoryEntity = getArguments().getString("category_entity");
        pushId = getArguments().getLong("PushId", -1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstState) {
        // getBinding() is expected to have been inflated from fragment_navigation (see
        // getLayoutId); otherwise this cast fails.
        binding = (FragmentNavigationBinding) getBinding();
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        // Applies only on the first view creation; afterwards the kept tab is reused.
        if (selectedItemId == -1) {
            selectedItemId = R.id.action_home;
        }
        replaceContentFragment(selectedItemId);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Re-tapping the shown tab returns false without replacing anything, so the current screen
        // is not rebuilt and no analytics event is sent again.
        if (selectedItemId == item.getItemId()) return false;

        selectedItemId = item.getItemId();
        replaceContentFragment(selectedItemId);

        return true;
    }

    /**
     * Ids other than action_home, action_bookmarks and action_settings fall through with no effect.
     */
    private void replaceContentFragment(int itemId) {
        timber.log.Timber.d("replaceContentFragment %s", itemId);
        switch (itemId) {
            case R.id.action_home: {
                // Searched in the activity's fragment manager, the same one attachFragment commits
                // to, so the tag written there is the one found here.
                ContentFragment contentFragment = (ContentFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ContentFragment");

                if (null == contentFragment) {
                    // A fresh ContentFragment is made when none is tagged; otherwise the tagged
                    // instance is put back.
                    attachFragment(ContentFragment.newInstance(postId, categoryEntity, pushId), "ContentFragment");
                } else {
                    attachFragment(contentFragment, "ContentFragment");
                }
                // Sent every time the home tab is shown, including the first display from
                // onViewCreated.
                analytics.trackEvent("ContentFragment", "News_Feed", "Open_screen", "");

                break;
            }
            case R.id.action_bookmarks: {
                // Bookmarks sends no analytics event, unlike the other two tabs.
                BookmarksFragment fragment = (BookmarksFragment) getActivity().getSupportFragmentManager().findFragmentByTag("BookmarksFragment");
                if (null == fragment) {
                    attachFragment(new BookmarksFragment(), "BookmarksFragment");
                } else {
                    attachFragment(fragment, "BookmarksFragment");
                }
                break;
            }
            case R.id.action_settings: {
                SettingsFragment fragment = (SettingsFragment) getActivity().getSupportFragmentManager().findFragmentByTag("SettingsFragment");
                if (null == fragment) {
                    attachFragment(SettingsFragment.newInstance(), "SettingsFragment");
                } else {
                    attachFragment(fragment, "SettingsFragment");
                }
                // Logged under the "ContentFragment" category like the home tab, with "Settings"
                // as the second value.
                analytics.trackEvent("ContentFragment", "Settings", "settings_open", "");

                break;
            }
        }
    }

    /**
     * Replaces whatever occupies R.id.content in the host activity and tags the new fragment so
     * replaceContentFragment can find it. No back-stack entry is added, so Back does not step
     * through earlier tabs.
     */
    private void attachFragment(Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, tag).commit();
    }

}
