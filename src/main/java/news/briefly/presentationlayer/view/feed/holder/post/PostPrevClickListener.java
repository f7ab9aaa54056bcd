/*
 * Click handler for the gallery's previous button; it delegates to
 * PostViewHolder.goToPreviousPage, which moves the pager back one page and stops at page 0.
 */
package news.briefly.presentationlayer.view.feed.holder.post;

import android.view.View;

import news.briefly.presentationlayer.custom.view.DirectionViewPager;

final class PostPrevClickListener implements View.OnClickListener{

    private final DirectionViewPager pager;

    private PostPrevClickListener(DirectionViewPager pager) {
        this.pager = pager;
    }

    public static View.OnClickListener create(DirectionViewPager pager) {
        return new PostPrevClickListener(pager);
    }

    @Override
    public void onClick(View view) {
        PostViewHolder.goToPreviousPage(pager, view);
    }
}
