/*
 * Shows the user's bookmarked posts in a vertical RecyclerView, with PostsPresenter loading them
 * and reaching back into this fragment through the BookmarksView methods getAdapter and
 * updateEmptyState. onViewCreated builds the adapter, attaches itself to the presenter, wires the
 * list and a GalleryScrollListener, and only then starts the load. The later lifecycle callbacks
 * (onResume, onPause, onDestroy) use those objects and assume onViewCreated has run. Whether
 * adapter content counts as visible follows both pausing and the user-visible hint. The presenter
 * and analytics fields are filled in by injectDependencies through the app component.
 */
package news.briefly.presentationlayer.view.bookmarks.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gentech.betterme.R;

import java.util.List;

import javax.inject.Inject;

import news.briefly.databinding.FragmentBookmarksBinding;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.listeners.GalleryScrollListener;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;
import news.briefly.presentationlayer.view.posts.presenter.PostsPresenter;

public class BookmarksFragment extends BaseFragment implements BookmarksView {

    /**
     * Taken from BaseFragment.getBinding in onViewCreated and cast to this layout's binding type,
     * so it is null before then and updateEmptyState must not run earlier.
     */
    private FragmentBookmarksBinding binding;

    private NewsFeedAdapter adapter;

    @Inject PostsPresenter presenter;
    @Inject AnalyticsTracker analytics;

    private GalleryScrollListener scrollListener;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built each time the view is created. The source string labels it with
        // this screen's name.
        adapter = new NewsFeedAdapter(getContext(), null);
        adapter.setSource("BookmarksFragment");
        // The view is attached before loadBookmarks so the presenter's getView() is non-null: it
        // clears this adapter first and later calls updateEmptyState.
        presenter.attachView(this);
        binding = (FragmentBookmarksBinding) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Returning true for post, gallery and video holders lets the animator reuse the same
        // holder when an item changes; every other type returns false. The cast assumes every
        // holder in this list is a FeedViewHolder.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                PostType type = ((FeedViewHolder) viewHolder).getType();
                boolean isPost = type == PostType.POST
                        || type == PostType.GALLERY || type == PostType.VIDEO;
                return isPost;
            }
        });
        // The listener needs both the layout manager and the adapter. refreshVisibleGalleries is
        // called once after the load starts, so items already on screen are handled before any
        // scroll event arrives.
        this.scrollListener = new GalleryScrollListener(linearLayoutManager, adapter);
        binding.recyclerView.addOnScrollListener(scrollListener);
        presenter.loadBookmarks();
        scrollListener.refreshVisibleGalleries(binding.recyclerView);
    }

    @Override public void onResume() {
        super.onResume();
        presenter.onResume();
        // The host activity receives visible-item callbacks only while resumed, and onPause clears
        // it again; the cast fails unless the host is a MainActivity.
        scrollListener.setListener((MainActivity) getActivity());
    }

    @Override public void onPause() {
        super.onPause();
        adapter.refreshContentVisibility(false);
        // The cast picks the VisibleItemsListener overload of setListener for the null argument.
        scrollListener.setListener((GalleryScrollListener.VisibleItemsListener) null);
        presenter.onPause();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The system can call this before onViewCreated, while adapter is still null, hence the
        // guard.
        if (adapter != null) adapter.refreshContentVisibility(isVisibleToUser);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_bookmaks;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public NewsFeedAdapter getAdapter() {
        return adapter;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Detaching also unsubscribes the presenter's bookmark request, so no result reaches this
        // fragment after it is destroyed.
        presenter.detachView();
        adapter.releaseItems();
    }

    @Override public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override public void updateEmptyState() {
        // The item count cannot be negative, so this branch means an empty list and shows the
        // empty-state container.
        if (adapter.getItemCount() <= 0) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }
}
