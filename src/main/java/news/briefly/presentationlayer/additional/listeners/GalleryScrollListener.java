/*
 * Finds which gallery posts in the feed are on screen once scrolling settles and hands them to a
 * VisibleItemsListener as pairs of post and ViewPager. Scroll state changes and
 * refreshVisibleGalleries both go through handleScrollState. While the list moves, or with no
 * adapter, the listener gets an empty list; when idle it gets the bound gallery rows between the
 * layout manager's first and last visible positions.
 */
package news.briefly.presentationlayer.additional.listeners;

import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.custom.view.DirectionViewPager;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;
import news.briefly.presentationlayer.view.adapter.item.PostType;
import news.briefly.presentationlayer.view.feed.holder.post.PostViewHolder;

public class GalleryScrollListener extends RecyclerView.OnScrollListener
{
    private LinearLayoutManager layoutManager;
    private NewsFeedAdapter adapter;
    private VisibleItemsListener listener;

    public GalleryScrollListener(LinearLayoutManager layoutManager, NewsFeedAdapter adapter)
    {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        handleScrollState(newState, recyclerView);
    }

    /**
     * Runs the same check with the list's current scroll state, for when the contents change
     * without a scroll.
     */
    public void refreshVisibleGalleries(RecyclerView recyclerView)
    {
        int scrollState = recyclerView.getScrollState();
        handleScrollState(scrollState, recyclerView);
    }

    private void handleScrollState(int newState, RecyclerView recyclerView)
    {
        if (adapter == null)
        {
            notifyListener(new ArrayList<Pair<PostEntity, ViewPager>>());
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // -1 means no visible items; the method returns without notifying, so the listener
            // keeps whatever list it got last.
            if (firstVisiblePosition == -1)
            {
                return;
            }
            List<Pair<PostEntity, ViewPager>> results = new ArrayList<>();
            for (int position = firstVisiblePosition; position <= lastVisiblePosition; position++)
            {
                // Positions are checked against the adapter count, and only rows of the GALLERY
                // view type are read. E.g. first 2 and last 5 with galleries at 3 and 5 yield two
                // pairs.
                if (position >= 0 && position < adapter.getItemCount() && adapter.getItemViewType(
                        position) ==
                        PostType.GALLERY.getValue())
                {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition
                            (position);
                    // A position with no attached holder is skipped rather than reported.
                    if (viewHolder != null)
                    {
                        // Every GALLERY row is taken to be held by a PostViewHolder whose binding
                        // is a HolderFeedPostBinding; any other holder type would throw
                        // ClassCastException.
                        HolderFeedPostBinding binding = (HolderFeedPostBinding) ((PostViewHolder)
                                viewHolder).getBinding();
                        PostEntity post = binding.getPost();
                        DirectionViewPager pager = binding.viewPager;
                        results.add(new Pair<>(post, (ViewPager) pager));
                    }
                }
            }
            notifyListener(results);
        }
        else
        {
            // Any non-idle state reports an empty list, so the listener gets no galleries while
            // the list is moving.
            notifyListener(new ArrayList<Pair<PostEntity, ViewPager>>());
        }
    }

    public void setListener(VisibleItemsListener listener)
    {
        this.listener = listener;
    }

    private void notifyListener(List<Pair<PostEntity, ViewPager>> items)
    {
        // Without a listener every result is dropped.
        if (listener != null)
        {
            listener.onVisibleItems(items);
        }
    }

    public interface VisibleItemsListener
    {
        void onVisibleItems(List<Pair<PostEntity, ViewPager>> items);
    }
}
