package news.briefly.presentationlayer.view.post.gallery;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.base.view.FragmentView;

/**
 * View contract for the gallery screen. showLikes takes boxed arguments, so callers may
 * pass null and implementations must handle it.
 */
public interface FullGalleryView extends FragmentView {
    void setItems(List<GalleryItem> galleryItems);

    void showPostDetails(PostEntity item);

    void setNextArrowVisible(boolean visible);

    void showControls();

    void hideNextPost();

    void updateBookmark();

    void showInfoPanel();

    void hideInfoPanel();

    void showLikes(Integer likes, Boolean activated);

    boolean isOpened();

    void showNextPost(PostEntity item);

    boolean isInfoPanelVisible();
}
