/*
 * Callbacks the post holders invoke on their presenter. PostViewHolder calls onSave when a gallery
 * image is clicked and onCommentsClicked when the next button is pressed on page index 2.
 */
package news.briefly.presentationlayer.view.feed.holder.post;

import android.view.ViewGroup;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.adapter.ListItem;

public interface PostItemView extends ListItem<PostEntity> {
    void onPostClicked(PostEntity post);
    void onCommentsClicked(PostEntity post, int position);
    void onShare(PostEntity post);
    void onSave(PostEntity post);
    void onShowVideo(ViewGroup layout, PostEntity post);
    void onGalleryPageSelected(int position);
}
