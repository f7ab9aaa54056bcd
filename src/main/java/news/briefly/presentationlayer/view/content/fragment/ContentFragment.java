/*
 * Fragment that shows news categories as swipeable pages with a tab strip, driven by
 * ContentPresenter. When its view is created it attaches itself to the presenter and starts
 * authorization, page tracking and the category load. It then reads its arguments and, when both a
 * post id and a push id were passed, reports the opened push. When the presenter delivers
 * categories through showCategories, it builds the pager, labels the tabs and jumps once to the
 * requested category. A connectivity receiver, with the presenter as its listener, is registered
 * here and stays registered until onDestroy, which also destroys the presenter.
 */
package news.briefly.presentationlayer.view.content.fragment;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.gentech.betterme.R;

import fm.jiecao.jcvideoplayer_lib.e_2;

import java.util.List;

import news.briefly.databinding.ContentBinding;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.receiver.NetworkReceiver;
import news.briefly.presentationlayer.view.content.presenter.ContentPresenter;
import news.briefly.presentationlayer.view.pager.CategoryPagerAdapter;

public class ContentFragment extends BaseFragment implements CategoryListView {

    /**
     * Set in onViewCreated from the base class binding; showCategories and setupTabs read it, so
     * onViewCreated must run before them.
     */
    ContentBinding binding15;

    /**
     * Slug of the category to open first; it is cleared once selected, so a later tab setup does
     * not jump back to it.
     */
    private String categorySlug;

    ContentPresenter presenter;

    AnalyticsTracker analytics;
    /**
     * Created with the fragment, registered in onViewCreated and unregistered in onDestroy.
     */
    private NetworkReceiver networkReceiver = new NetworkReceiver();
    /**
     * Post id from the arguments, or -1 when none was given; it is passed to each new pager
     * adapter.
     */
    private Long postId;

    /**
     * Leaves out the push id, so onViewCreated reads PushId as -1 and skips push handling; for
     * example, newInstance(42, "sport") opens post 42 in the sport tab with no push events.
     */
    public static ContentFragment newInstance(long postId, String slug) {
        ContentFragment fragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("PostId", postId);
        bundle.putString("category_entity", slug);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ContentFragment newInstance(long postId, String slug, long pushId) {
        ContentFragment fragment = newInstance(postId, slug);
        // Adds the push id to the bundle built by the two-argument factory, which lets
        // onViewCreated treat the start as opened from a push.
        fragment.getArguments().putLong("PushId", pushId);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching comes first because trackPageView reads the presenter's view to get a context.
        presenter.attachView(this);

        presenter.authorize();
        presenter.trackPageView();

        // Categories come back through showCategories, which uses binding15, postId and
        // categorySlug, all set below.
        presenter.loadCategories();
        binding15 = (ContentBinding) getBinding();

        long postId = getArguments().getLong("PostId", -1);
        long pushId = getArguments().getLong("PushId", -1);
        categorySlug = getArguments().getString("category_entity");

        // Push handling needs both ids; a missing key yields the -1 default, so a fragment made
        // with the two-argument newInstance never gets here.
        if (postId != -1 && pushId != -1) {
            presenter.openPush(postId, pushId);

            analytics.trackEvent("ContentFragment", "Push", "Push_opened", "");
            analytics.trackEvent("ContentFragment", "News_Feed", "Open_newscard_from_PUSH", "");

        }

        this.postId = postId;

        // The presenter becomes the receiver's listener so that connectivity changes can reach it;
        // the matching unregister happens in onDestroy.
        networkReceiver.addListener(presenter);
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    public void showCategories(@NonNull List<CategoryEntity> categories) {
        timber.log.Timber.d("initPagerWithCategories %s", categories);
        // Builds a new adapter on each call from the current postId, categorySlug and list,
        // replacing any earlier adapter on the pager.
        final CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), postId, categorySlug, categories);

        SeriesEntity seriesItem = new SeriesEntity(null, null);

        pagerAdapter.setSeries(seriesItem);

        binding15.viewPager.setAdapter(pagerAdapter);
        // The off-screen limit equals the number of categories, so every category page stays alive
        // instead of being recreated on swipes.
        binding15.viewPager.setOffscreenPageLimit(categories.size());

        binding15.tabLayout.setupWithViewPager(binding15.viewPager);
        binding15.tabLayout.setSelectedTabIndicatorHeight(0);
        // Must follow setupWithViewPager, because setupTabs labels the tabs that call created.
        setupTabs();
    }

    private Integer selectedTabIndex = 0;

    private void setupTabs() {
        final CategoryPagerAdapter adapter = (CategoryPagerAdapter) binding15.viewPager.getAdapter();
        final List<CategoryEntity> categories = adapter.getCategories();

        // Tabs and categories share indices because the tabs were created from this adapter, so
        // tab idx gets the title of category idx.
        for (int idx = 0; idx < binding15.tabLayout.getTabCount(); idx++) {
            binding15.tabLayout.getTabAt(idx).setText(categories.get(idx).getTitle());
        }

        binding15.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                e_2.u();

                // Reports the tab's title, or an empty label when the tab has no text.
                analytics.trackEvent("ContentFragment", "News_Feed", "Open_screen", tab.getText() != null ? tab.getText().toString() : "");

                switch (tab.getPosition()) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding15.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps the tab strip's selection in step with swipes on the pager.
        binding15.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding15.tabLayout));
        binding15.scrollView.setVisibility(View.GONE);
        // Selects the first category whose slug matches. Clearing categorySlug right away makes
        // the later comparisons in the loop fail against null, so only one page is chosen, and a
        // repeated setup opens the default page.
        if(categorySlug!=null){
            for (int idx = 0; idx < categories.size(); idx++) {
                if (categories.get(idx).getSlug().equals(categorySlug)) {
                    binding15.viewPager.setCurrentItem(idx);
                    categorySlug = null;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen counts as another Open_screen event
        // without a tab name.
        analytics.trackEvent("ContentFragment", "News_Feed", "Open_screen", "");
        presenter.syncVersion();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onFirstLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onViewCreated after the presenter has been
        // destroyed.
        if (presenter != null) {
            presenter.destroy();
        }
        getContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void injectDependencies(AppComponent component) {
        component.inject(this);
    }
}
