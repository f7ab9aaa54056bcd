/*
 * Shows one page of the news feed in a RecyclerView and drives it through FeedPresenter, which
 * must be injected before the view is created. onViewCreated builds the adapter, gives the
 * presenter the push post id and source from the arguments, and starts the first load. It then
 * wires pull-to-refresh, two scroll listeners, a back-stack listener and a connectivity receiver,
 * which onDestroyView and onDestroy undo. A new-stories button slides in when the user scrolls
 * back up and out when they scroll down, and tapping it replays the presenter's kept posts from
 * the top.
 */
package news.briefly.presentationlayer.view.feed.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.gentech.betterme.R;

import java.util.List;

import news.briefly.databinding.FragmentFeedBinding;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.ShareLauncher;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.listeners.Availability;
import news.briefly.presentationlayer.additional.listeners.GalleryScrollListener;
import news.briefly.presentationlayer.additional.listeners.RefreshCallback;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.receiver.NetworkReceiver;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;
import news.briefly.presentationlayer.view.feed.presenter.FeedPresenter;

public class FeedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, Availability,
        RefreshCallback, FeedView {


    AnalyticsTracker analytics;
    FeedPresenter presenter;
    AppPreferences appUsage;
    DeviceInfo navigator;

    private FragmentFeedBinding binding;
    private NewsFeedAdapter feedAdapter;
    private LinearLayoutManager layoutManager;
    private GalleryScrollListener scrollListener;

    private i.a.a.a.a_2 backPressHandler;
    /**
     * Set only through setUserVisible; the new-stories button is never shown while this is false.
     */
    private boolean isVisibleToUser;
    /**
     * First visible position seen at the previous scroll callback, used to tell scrolling up from
     * scrolling down.
     */
    private int previousFirstVisibleItem;
    private int firstVisibleItem;
    private TextView newStoriesButton;
    /**
     * Button height in pixels; the button rests at -1.5 times this, out of view above the list,
     * and slides to half of it when shown.
     */
    private int buttonHeight;
    private CategoryEntity categoryEntity;
    private SeriesEntity seriesEntity;
    private int childCount;
    private NetworkReceiver networkReceiver = new NetworkReceiver();
    private FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * True while the hide animation runs, so a show request can interrupt it even though the
     * button is still VISIBLE.
     */
    private boolean newStoriesHiding;

    /**
     * Packs the arguments read back in onViewCreated. A guid of -1 means no push post, and
     * pagePosition 0 turns on the adapter's refresh-on-empty setting.
     */
    public static FeedFragment newInstance(long guid, CategoryEntity categoryEntity, SeriesEntity seriesEntity, int pagePosition) {
        Bundle args = new Bundle();
        args.putLong("PostId", guid);
        args.putSerializable("category_entity", categoryEntity);
        args.putSerializable("series_entity", seriesEntity);
        args.putInt("pagePosition", pagePosition);
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).addAvailability(FeedFragment.this);
        // The fragment registers itself with the host activity here and removes itself in
        // onDestroyView; the host must be a MainActivity or the cast fails.
        long pushguid = getArguments().getLong("PostId", -1);
        int pagePosition = getArguments().getInt("pagePosition", -1);
        feedAdapter = new NewsFeedAdapter(getContext(), this);
        feedAdapter.setRefreshOnEmpty(pagePosition == 0);
        feedAdapter.setSource("FeedFragment");
        feedAdapter.setPublicUrlListener(presenter);

        categoryEntity = (CategoryEntity) this.getArguments().getSerializable("category_entity");
        seriesEntity = (SeriesEntity) this.getArguments().getSerializable("series_entity");
        // Order matters: the view is attached and the push id and source are set before loadMore,
        // so the first page is requested for the right source and can be reordered around the push
        // post.
        presenter.attachView(this);
        presenter.setPushPostId(pushguid);
        presenter.setSource(categoryEntity, seriesEntity);
        presenter.loadMore();
        binding = (FragmentFeedBinding) getBinding();
        newStoriesButton = binding.tvNewStories;
        buttonHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.feed_tv_newstories_height);
        // Starts hidden above the list, at the same offset hideNewStoriesButton animates back to.
        newStoriesButton.setTranslationY(-1.5f * buttonHeight);
        newStoriesButton.setOnClickListener(view1 -> this.onNewStoriesClicked(view1));
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(feedAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator() {
            // Returning true for plain, gallery and video posts lets change animations rebind the
            // existing holder, while other types get a fresh holder. The cast assumes every holder
            // in this list is a FeedViewHolder.
            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                final PostType type = ((FeedViewHolder) viewHolder).getType();

                return type == PostType.POST
                        || type == PostType.GALLERY
                        || type == PostType.VIDEO;
            }
        });
        binding.swipeContainer.setColorSchemeResources(R.color.colorAccent, R.color.colorPopular);
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setEnabled(true);

        scrollListener = new GalleryScrollListener(layoutManager, feedAdapter);

        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                childCount = layoutManager.getChildCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem > previousFirstVisibleItem) {
                    hideNewStoriesButton();
                } else if (firstVisibleItem < previousFirstVisibleItem && firstVisibleItem != 0) {
                    showNewStoriesButton();
                }
                previousFirstVisibleItem = firstVisibleItem;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle();
                }
            }
        });

        scrollListener.refreshVisibleGalleries(binding.recyclerView);
        // Any back-stack change calls presenter.clearAdapter, the same call made in onPause.
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                presenter.clearAdapter();
            }
        };
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
        // The presenter is added as the receiver's listener, and the receiver is unregistered in
        // onDestroy.
        networkReceiver.addListener(presenter);
        getContext().registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Logs the tap and asks the presenter to reload its kept posts from the top, which also hides
     * the button.
     */
    private void onNewStoriesClicked(View view) {
        analytics.trackEvent("FeedFragment",
                "News_Feed",
                "New_stories_buttom_clicked",
                "");
        presenter.restorePosts();
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when nothing is laid out, and the presenter's onAction
     * checks for that value.
     */
    @Override
    public int getLastVisiblePosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    private void onScrollIdle() {
    }

    /**
     * Shows the button only while the feed is marked visible and the button is hidden or mid-hide.
     * Clearing the animator listener first stops a pending hide from setting GONE after the
     * slide-in has started. Example: with buttonHeight 40 the button moves to 20; the division is
     * integer, so 41 also gives 20.
     */
    private void showNewStoriesButton() {
        if ((newStoriesButton.getVisibility() != View.VISIBLE || newStoriesHiding) && isVisibleToUser) {
            newStoriesHiding = false;
            newStoriesButton.animate().setListener(null);
            analytics.trackEvent("FeedFragment",
                    "News_Feed",
                    "New_stories_buttom_appeared",
                    "");
            newStoriesButton.setVisibility(View.VISIBLE);
            newStoriesButton.animate().translationY(buttonHeight / 2).setInterpolator(new FastOutSlowInInterpolator()).start();
        }
    }

    /**
     * Runs only when the button is not already GONE. newStoriesHiding stays true until the
     * slide-out ends; the button then becomes GONE and the listener removes itself, so it does not
     * fire on the next show.
     */
    private void hideNewStoriesButton() {
        if (newStoriesButton.getVisibility() != View.GONE) {
            ViewPropertyAnimator viewAnimator = newStoriesButton.animate();
            AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    newStoriesHiding = false;
                    if (newStoriesButton != null) {
                        newStoriesButton.setVisibility(View.GONE);
                    }
                    viewAnimator.setListener(null);
                }
            };
            viewAnimator.setListener(listener);
            newStoriesHiding = true;
            viewAnimator.translationY(-1.5f * buttonHeight).setInterpolator(new FastOutSlowInInterpolator()).start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    /**
     * Called by the presenter after each page is appended. It records the adapter's item count to
     * analytics and preferences and stops the refresh spinner. If the empty-state layout is
     * showing, it fades that layout, hides it and refreshes the visible galleries.
     */
    @Override
    public void onFeedLoaded() {
        analytics.trackEvent("FeedFragment",
                "News_Feed",
                "News_loaded",
                String.valueOf(feedAdapter.getItemCount()));
        appUsage.setSessionNewsSeenCount(feedAdapter.getItemCount());
        binding.swipeContainer.setRefreshing(false);

        if (binding.layoutEmpty.getVisibility() == View.VISIBLE) {
            final ObjectAnimator animatorHide = ObjectAnimator.ofFloat(binding.layoutEmpty, "alpha", 1f, 0.3f);
            animatorHide.setDuration(500);
            final ObjectAnimator animatorShow = ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0.3f, 1f);
            animatorShow.setDuration(500);

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animatorHide);

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.layoutEmpty.setVisibility(View.GONE);
                    animatorSet.play(animatorShow);
                    scrollListener.refreshVisibleGalleries(binding.recyclerView);
                    onScrollIdle();
                }
            });

            animatorSet.start();
        }
    }

    @Override
    public void setRefreshing(@NonNull Boolean refreshing) {
        binding.swipeContainer.setRefreshing(refreshing);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            onResultOk();
        }
    }

    private void onResultOk() {
        onScrollIdle();
    }

    /**
     * Does nothing unless the fragment is added; otherwise it scrolls to position 0, with an alpha
     * animation on the list when the empty layout exists.
     */
    @Override
    public void scrollToTop() {
        if (isAdded()) {
            if (binding.layoutEmpty == null) {
                binding.recyclerView.scrollToPosition(0);
            } else {
                final ObjectAnimator animatorHide = ObjectAnimator.ofFloat(binding.layoutEmpty, "alpha", 1f, 0.3f);
                animatorHide.setDuration(1000);
                final ObjectAnimator animatorShow = ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0.3f, 1f);
                animatorShow.setDuration(1000);
                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animatorShow);
                binding.recyclerView.scrollToPosition(0);

                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animatorSet.play(animatorHide);
                    }
                });
                animatorSet.start();
            }
        }
    }

    /**
     * The presenter passes false on refresh and restore to hide the new-stories button; true lets
     * it appear.
     */
    @Override
    public void setUserVisible(boolean visible) {
        isVisibleToUser = visible;
        if (isVisibleToUser) {
            showNewStoriesButton();
        } else {
            hideNewStoriesButton();
        }
    }

    @Override
    public NewsFeedAdapter getAdapter() {
        return feedAdapter;
    }

    /**
     * When offline the presenter is not called, so the spinner must be stopped here; when online,
     * the presenter's refresh callbacks stop it.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isConnected(getContext())) {
            analytics.trackEvent("FeedFragment",
                    "News_Feed",
                    "Pull_to_refresh",
                    "");
            presenter.refresh();
        } else {
            showToast(getString(R.string.error_internet_connection));
            binding.swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes what onViewCreated added to longer-lived objects: the gallery scroll listener,
        // the back-stack listener and the activity's availability entry. The fragment manager may
        // already be null at this point, hence the check.
        binding.recyclerView.removeOnScrollListener(scrollListener);
        if (backStackListener != null && getFragmentManager() != null) {
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
        ((MainActivity) getActivity()).removeAvailability(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // presenter.destroy() unsubscribes all four use cases, so no load callback reaches the
        // adapter after releaseItems().
        super.onDestroy();
        feedAdapter.releaseItems();
        presenter.destroy();
        // Pairs with the registration in onViewCreated.
        getContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        timber.log.Timber.d("Current application use day count: " + appUsage.getUseDayCount(), new Object[0]);
        presenter.onShow();
        // The activity receives gallery scroll events only while the fragment is resumed; onPause
        // sets the listener back to null.
        scrollListener.setListener((MainActivity) getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onViewCreated, when the adapter does not exist yet, hence the null
        // check.
        if (feedAdapter != null) feedAdapter.refreshContentVisibility(isVisibleToUser);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen marks adapter content as not visible and calls clearAdapter, matching
        // what a back-stack change does.
        feedAdapter.refreshContentVisibility(false);
        scrollListener.setListener(null);
        presenter.clearAdapter();
    }

    @Override
    public boolean isAvailable() {
        // Returns true only when a handler is held; it is then called once and dropped, and the
        // gallery guide flag is saved, so the next call returns false.
        if (backPressHandler != null) {
            backPressHandler.b();
            backPressHandler = null;
            appUsage.setGuideClickGallery(true);
            return true;
        }
        return false;
    }

    @Override
    public void onInviteRequested() {
        // Starts sharing through ShareLauncher with the host activity and the injected device
        // info.
        new ShareLauncher(getActivity(), navigator).share();
    }
}
