/*
 * Binds a post row whose media is either a single picture or a swipeable image gallery with tabs
 * and previous/next buttons. bind fills the data binding and grows the item container to a height
 * derived from the screen width. When the post has images, bind calls bindImages, which installs a
 * fresh pager adapter, an analytics listener and the button handlers. A page listener added once
 * in the constructor keeps the buttons in step and limits swiping from index 2 on.
 */
package news.briefly.presentationlayer.view.feed.holder.post;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.gentech.betterme.R;

import java.util.List;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.databinding.LayoutPostContentBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.custom.view.DirectionViewPager;
import news.briefly.presentationlayer.view.pager.ImageGalleryAdapter;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class PostViewHolder extends FeedViewHolder<PostEntity, PostItemView> {

    @Inject
    AnalyticsTracker analytics;
    private Context context;
    private ViewPager.OnPageChangeListener swipeListener;

    public PostViewHolder(View view, final Context context) {
        super(view, PostType.POST);
        this.binding = DataBindingUtil.bind(view);
        this.context = context;
        App.get(context).getComponent().inject(this);

        final DirectionViewPager viewPager = ((HolderFeedPostBinding) binding).viewPager;
        // Added once per holder and never removed, so it survives rebinding. From index 2 onward
        // only Direction.left is allowed, and below that any direction: selecting index 3
        // restricts swiping, and going back to index 1 frees it again.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                PostViewHolder.this.updatePageIndicators();
                viewPager.setAllowedSwipeDirection(position >= 2
                        ? DirectionViewPager.Direction.left
                        : DirectionViewPager.Direction.all);
            }
        });
    }

    /**
     * The prev button shows on any page after the first, and the next button hides on the last
     * page. With 3 images, index 0 shows only next, index 1 shows both and index 2 shows only
     * prev. The pager must already have an adapter, which bindImages sets before calling this.
     */
    private void updatePageIndicators() {
        final HolderFeedPostBinding binding = (HolderFeedPostBinding) this.binding;
        final int position = binding.viewPager.getCurrentItem();
        final boolean isFirst = position > 0;
        binding.btnPrev.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        final boolean isLast = position >= binding.viewPager.getAdapter().getCount() - 1;
        binding.btnNext.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    /**
     * Casts presenter to PostItemView for the binding. The item container's height only ever
     * grows, so a recycled row keeps the tallest height it has reached.
     */
    public void bind(PostEntity post) {
        ((HolderFeedPostBinding) binding).setPost(post);
        ((HolderFeedPostBinding) binding).setPresenter((PostItemView) presenter);
        ((HolderFeedPostBinding) binding).progress.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = ((HolderFeedPostBinding) binding).itemContainer.getLayoutParams();

        int previous = layoutParams.height;
        // The height is the screen width divided by 1.33, truncated: a 1080 pixel wide screen
        // gives 812. MATCH_PARENT and WRAP_CONTENT heights are negative, so they are replaced.
        int next = (int) (NetworkUtils.getScreenWidth(context) / 1.33);

        if (previous < next) {
            layoutParams.height = next;
            ((HolderFeedPostBinding) binding).itemContainer.requestLayout();
            ((HolderFeedPostBinding) binding).galleryLayout.requestLayout();
        }

        List<Image> images = post.getImages();
        // Posts without images hide the gallery and show the picture view.
        if (images != null && !images.isEmpty()) {
            bindImages(images);
        } else {
            ((HolderFeedPostBinding) binding).galleryLayout.setVisibility(View.GONE);
            ((HolderFeedPostBinding) binding).draweeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from bind only for a non-empty image list. Everything pager-related is rebuilt on
     * each bind because the holder is reused for other posts.
     */
    private void bindImages(List<Image> images) {
        final HolderFeedPostBinding binding = (HolderFeedPostBinding) this.binding;
        binding.galleryLayout.setVisibility(View.VISIBLE);
        binding.draweeView.setVisibility(View.GONE);

        final DirectionViewPager viewPager = binding.viewPager;

        // Reset because the constructor's listener may have left the pager limited to
        // Direction.left by the previous post.
        viewPager.setAllowedSwipeDirection(DirectionViewPager.Direction.all);

        ImageGalleryAdapter adapter = new ImageGalleryAdapter(context, images);

        adapter.setOnImageClickListener(PostGalleryListener.create(this));

        viewPager.setAdapter(adapter);

        // The previous bind's analytics listener is removed first, so rebinding does not stack
        // listeners that would report one swipe several times.
        viewPager.removeOnPageChangeListener(swipeListener);
        viewPager.addOnPageChangeListener(swipeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reports the selected page index as the event label, for example "2" after
                // swiping to the third image.
                analytics.trackEvent("FeedFragment", "News_Feed", "Gallery_swipe_infeed", String.valueOf(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.tabLayout.setupWithViewPager(viewPager);
        updatePageIndicators();
        binding.btnPrev.setOnClickListener(PostPrevClickListener.create(viewPager));
        binding.btnNext.setOnClickListener(PostNextClickListener.create(viewPager, binding));
    }

    // gallery

    void onGalleryPageSelected(int position) {
        // Reached from PostGalleryListener on an image click. It passes the post currently set on
        // the binding to the presenter's onSave.
        HolderFeedPostBinding binding = (HolderFeedPostBinding) this.binding;
        binding.getPresenter().onSave(binding.getPost());
    }

    static void goToPreviousPage(final DirectionViewPager viewPager, View view) {
        // Clamps at 0, so on the first page the click leaves the pager where it is.
        viewPager.setCurrentItem(Math.max(0, viewPager.getCurrentItem() - 1));
    }

    // On the third page the next button opens the post instead of paging further
    static void goToNextPageOrOpen(final DirectionViewPager viewPager, HolderFeedPostBinding binding, View view) {
        // Index 2 is the third page. With 5 images, a click at index 1 advances to 2, a click at
        // index 2 calls onCommentsClicked with the post and 2, and a click at index 4 stays at 4
        // because of the clamp to count minus 1.
        if (viewPager.getCurrentItem() == 2) {
            binding.getPresenter().onCommentsClicked(binding.getPost(), viewPager.getCurrentItem());
        } else {
            viewPager.setCurrentItem(Math.min(viewPager.getAdapter().getCount() - 1, viewPager.getCurrentItem() + 1));
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Resets the expandable text to the expand_text label with an inactive icon and empties
        // the content layout, so a recycled row does not carry over the previous post's content.
        LayoutPostContentBinding layoutContent = ((HolderFeedPostBinding) binding).layoutPostContent;
        layoutContent.expandText.setText(R.string.expand_text);
        layoutContent.expandIcon.setActivated(false);
        layoutContent.contentLayout.removeAllViews();
        layoutContent.contentLayout.requestLayout();
    }
}
