/*
 * Forwards a click on a gallery image to the owning PostViewHolder, which turns it into a save
 * action for the post currently bound to that holder.
 */
package news.briefly.presentationlayer.view.feed.holder.post;

import news.briefly.presentationlayer.view.pager.ImageGalleryAdapter;

final class PostGalleryListener implements ImageGalleryAdapter.OnImageClickListener{

    private final PostViewHolder holder;

    private PostGalleryListener(PostViewHolder holder) {
        this.holder = holder;
    }

    public static ImageGalleryAdapter.OnImageClickListener create(PostViewHolder holder) {
        return new PostGalleryListener(holder);
    }

    @Override
    public void onImageClick(int position) {
        holder.onGalleryPageSelected(position);
    }
}
