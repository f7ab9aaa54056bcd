package news.briefly.presentationlayer.view.post.gallery;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.base.view.FragmentView;

/**
 * View contract for the gallery screen. showTutorialSteps takes boxed arguments, so callers may
 * pass null and implementations must handle it.
 */
public interface FullGalleryView extends FragmentView {
    void showGalleryItems(List<GalleryItem> galleryItems);

    void showPost(PostEntity item);

    void showLoading(boolean loading);

    void showSlider();

    void dismissSlider();

    void hidePagerInfo();

    void showInfo();

    void hideInfo();

    void showTutorialSteps(Integer count, Boolean isVotes);

    boolean openPostScreen();

    void openDetails(PostEntity item);

    boolean isInfoShown();
}
