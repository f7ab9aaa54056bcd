/*
 * Click handler for the gallery's next button. It keeps the pager and binding it was created with
 * and delegates to PostViewHolder.goToNextPageOrOpen, which either advances one page or, on page
 * index 2, hands the post to the presenter's onCommentsClicked.
 */
package news.briefly.presentationlayer.view.feed.holder.post;

import android.view.View;

import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.presentationlayer.custom.view.DirectionViewPager;

final class PostNextClickListener implements View.OnClickListener {

    private final DirectionViewPager pager;
    private final HolderFeedPostBinding binding;

    private PostNextClickListener(DirectionViewPager pager, HolderFeedPostBinding binding) {
        this.pager = pager;
        this.binding = binding;
    }

    public static View.OnClickListener create(DirectionViewPager pager, HolderFeedPostBinding binding) {
        return new PostNextClickListener(pager, binding);
    }

    @Override
    public void onClick(View view) {
        PostViewHolder.goToNextPageOrOpen(pager, binding, view);
    }
}
