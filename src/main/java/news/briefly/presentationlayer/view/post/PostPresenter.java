/*
 * Drives a full-screen image gallery for one post. bindPost resets the paging counters, stores the
 * post and asks the category use case for the next post; with a view attached, it also rebuilds
 * the image items and hands them to the view. The view reports page changes through setPosition,
 * which counts ad pages, refreshes the controls and teaser, and records a gallery view once the
 * index reaches 4 plus the ads seen. When NextPostCallback delivers the following post, advance()
 * switches to it by calling bindPost again. Likes, bookmarks and view statistics go through
 * separate request objects, and detachView unsubscribes the bookmark and next-post requests.
 */
package news.briefly.presentationlayer.view.post;

import java.util.ArrayList;
import java.util.List;

import news.briefly.business.presenter.LikeRequest;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.home.PostCategoryUseCase;
import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import news.briefly.datalayer.request.IntegerTriple;
import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.listeners.ActionCallback;
import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.view.post.gallery.FullGalleryView;
import news.briefly.presentationlayer.view.post.gallery.GalleryItem;

public class PostPresenter extends BasePresenter<FullGalleryView>
        implements ActionCallback {
    /**
     * Request objects passed in by the constructor; each one is set up through a setter before
     * execute is called with a subscriber.
     */
    protected final BookmarkAddRequest postStore;
    protected final BookmarkRemoveRequest postRemover;
    protected final PostCategoryUseCase subscriptions;
    protected final StatisticRequest postGateway;
    protected final LikeRequest likeService;

    /**
     * The next gallery post, once bindPost finds it. While it stays null, advance() only refreshes the
     * controls and updateView never shows the next-post teaser.
     */
    protected PostEntity pendingPost;
    /**
     * Post whose images fill items; like, unlike, loadNextPage and advance read its id.
     */
    protected PostEntity currentPost;

    /**
     * Index into items of the selected page; it is -1 until the view reports a page through
     * setPosition.
     */
    protected int position = -1;
    /**
     * Running count of page selections, written to preferences by trackImpression; bindPost does
     * not reset it, so it spans posts.
     */
    protected int impressions = 0;
    /**
     * Number of distinct ad pages reached in the current post; bindPost sets it back to 0.
     */
    protected int adCount = 0;
    /**
     * Highest index selected since the last bindPost, so an ad page is counted only the first time
     * it is reached.
     */
    private int furthestPosition = -1;
    /**
     * Set by loadNextPage and cleared by bindPost, so the automatic call in setPosition fires at
     * most once per bound post.
     */
    protected boolean loadingMore = false;
    protected AppPreferences tracker;

    /**
     * Pages shown by the view; rebuildItems refills this same list, and position indexes into it.
     */
    private List<GalleryItem> items = new ArrayList<>();

    public PostPresenter(BookmarkAddRequest postStore,
                         BookmarkRemoveRequest postRemover,
                         PostCategoryUseCase subscriptions,
                         StatisticRequest postGateway,
                         LikeRequest likeService,
                         AppPreferences preferences) {
        this.postStore = postStore;
        this.postRemover = postRemover;
        this.subscriptions = subscriptions;
        this.postGateway = postGateway;
        this.likeService = likeService;
        this.tracker = preferences;
    }

    @Override
    public void onAction() {

    }

    /**
     * Counters are reset before the view gets new items, because setItems calls back into
     * setPosition, which must count ads from scratch. The next-post lookup runs asynchronously and
     * fills pendingPost through NextPostCallback. With no view attached, only the post and the
     * lookup are set up, and items keep their old contents.
     */
    public void bindPost(PostEntity entity) {
        this.loadingMore = false;
        this.adCount = 0;
        this.furthestPosition = -1;
        currentPost = entity;
        pendingPost = null;
        subscriptions.setPost(entity);
        subscriptions.execute(new NextPostCallback());
        if (getView() != null) {
            rebuildItems();
            getView().showPostDetails(entity);
        }
    }

    /**
     * Applies the like locally first (count plus one, marked activated) and shows it, then sends
     * the post id as the first element and the image id as the second. Non-image pages and images
     * with a null count are ignored. Example: 12 likes shows 13 before the request runs.
     */
    public void like() {
        GalleryItem item = items.get(position);
        if (item.getType() == GalleryItem.ItemType.IMAGE) {
            Image imageItem = (Image) item.getItem();
            if (imageItem.getLikes() != null) {
                imageItem.setLikes(imageItem.getLikes() + 1);
                imageItem.setActivated(true);
                getView().showLikes(imageItem.getLikes(), true);
                IntegerTriple request = new IntegerTriple()
                        .setFirst(currentPost.getId())
                        .setSecond(imageItem.getId());
                if (request != null && request.getSecond() != null && request.getFirst() != null) {
                    likeService.setLikeRequest(request).execute(new DefaultSubscriber<>());
                }
            }
        }
    }

    /**
     * Mirrors like: the count drops by one and the item is deactivated, and the image id goes in
     * the third element of the request instead of the second.
     */
    public void unlike() {
        GalleryItem item = items.get(position);
        if (item.getType() == GalleryItem.ItemType.IMAGE) {
            Image imageItem = (Image) item.getItem();
            if (imageItem.getLikes() != null) {
                imageItem.setLikes(imageItem.getLikes() - 1);
                imageItem.setActivated(false);
                getView().showLikes(imageItem.getLikes(), false);
                IntegerTriple request = new IntegerTriple()
                        .setFirst(currentPost.getId())
                        .setThird(imageItem.getId());
                if (request != null && request.getThird() != null && request.getFirst() != null) {
                    likeService.setLikeRequest(request).execute(new DefaultSubscriber<>());
                }
            }
        }
    }

    /**
     * Called by the view on every page selection and from setItems. Position must be stored before
     * loadMoreIfAtEnd and updateView, which both compare it with the last index.
     */
    public void setPosition(int index) {
        GalleryItem currentItem = items.get(index);
        // ad pages shift the point at which the next post is requested
        // Each ad page counts once, the first time it is reached: from position 3, selecting an ad
        // at 4 gives adCount 1, and coming back to it later leaves adCount as it is.
        if (currentItem.getType() == GalleryItem.ItemType.DFP_AD && index > furthestPosition) {
            adCount++;
        }
        furthestPosition = Math.max(furthestPosition, index);

        position = index;
        if (pendingPost == null) {
        }
        resetState();
        loadMoreIfAtEnd();
        onPageChanged(index);
        prepareItems();
        updateView();
        // Example: with one ad page reached, the trigger index is 5; with none, it is 4. Only
        // exact equality counts, so a jump past the index does not fire it.
        boolean adjustedLoad = (index == ((4 + adCount)));
        if (adjustedLoad && !loadingMore) {
            loadNextPage();
        }
    }

    /**
     * Records a gallery view for the current post with a 1-based page number and the ad count, for
     * example position 4 with one ad sends 5 and 1. loadingMore is set only when a post is bound.
     */
    private void loadNextPage() {
        if(currentPost != null) {
            loadingMore = true;
            postGateway.recordGalleryView(currentPost.getId(), position + 1, adCount);
            postGateway.execute(new DefaultSubscriber<PostEntity>());
        }
    }

    private void resetState() {
    }

    /**
     * Only shows the view's controls again when the last page is selected while the gallery is
     * open.
     */
    private void loadMoreIfAtEnd() {
        if (position == items.size() - 1 && getView().isOpened()) {
            getView().showControls();
        }
    }

    /**
     * The teaser shows only on the last page, with a next post known and the info panel hidden;
     * any other state hides it. On the last page, the next arrow stays visible only if a next post
     * exists. Example: 6 items, position 5 and pendingPost null give no teaser and no arrow.
     */
    private void updateView() {
        if (currentPost != null && getView() != null && getView().isOpened()) {
            if (position == items.size() - 1 && pendingPost != null && !getView().isInfoPanelVisible()) {
                getView().showNextPost(pendingPost);
            } else {
                getView().hideNextPost();
            }

            getView().setNextArrowVisible(position < items.size() - 1 || pendingPost != null);

        }
    }

    protected void onPageChanged(int index) {
    }

    private void prepareItems() {
    }

    /**
     * The gallery view for the post being left is recorded before bindPost replaces currentPost,
     * so the statistic uses the old id. The new post is then shown and recorded as viewed.
     */
    public void advance() {
        if (pendingPost == null) {
            updateView();
        } else if (getView() != null) {
            loadNextPage();
            bindPost(pendingPost);
            pendingPost = null;
            getView().showPostDetails(currentPost);
            markViewed(currentPost);
        }
    }

    /**
     * Refills the existing list instead of swapping the reference, then hands it to the view; the
     * fragment's setItems calls setPosition synchronously.
     */
    private void rebuildItems() {
        this.items.clear();
        this.items.addAll(buildItems());
        ((FullGalleryView)getView()).setItems(items);
    }

    /**
     * One IMAGE item per post image, in post order. No DFP_AD items are built here, so adCount
     * stays 0 unless an override adds them.
     */
    protected List<GalleryItem> buildItems() {
        List<GalleryItem> galleryItems = new ArrayList<>();
        for (Image image : currentPost.getImages()) {
            galleryItems.add(new GalleryItem(image, GalleryItem.ItemType.IMAGE));
        }
        return galleryItems;
    }

    /**
     * Used when the gallery opens: redraws the current page and, if the view reports it open,
     * records the current post as viewed.
     */
    public void refresh() {
        onPageChanged(position);
        prepareItems();
        updateView();
        if (getView().isOpened()) {
            markViewed(currentPost);
        }
    }

    public void requestNextPage() {
        loadNextPage();
    }

    /**
     * A null flag is treated as not bookmarked, so the first toggle adds the bookmark. Adding
     * stores the whole post, while removing needs only its id.
     */
    public void toggleBookmark(PostEntity post) {
        post.setBookmakred(post.getBookmakred() == null || !post.getBookmakred());
        if (post.getBookmakred()) {
            postStore.setPost(post);
            postStore.execute(new RefreshCallback());
        } else {
            postRemover.setPostId(post.getId());
            postRemover.execute(new RefreshCallback());
        }

        getView().updateBookmark();
    }

    /**
     * Re-evaluates the teaser and next arrow after the info panel changes, since updateView hides
     * the teaser while the panel is visible.
     */
    public void reload() {
        if (getView() != null) {
            resetState();
            updateView();
        }
    }

    public void toggleOverlay() {
        if (getView().isInfoPanelVisible()) {
            getView().hideInfoPanel();
        } else {
            getView().showInfoPanel();
        }
    }

    /**
     * Posts without an id are skipped; otherwise a post view is recorded through the same
     * statistic request that loadNextPage uses.
     */
    private void markViewed(PostEntity postEntity) {
        if(postEntity != null && postEntity.getId() != null) {
            postGateway.recordPost(postEntity.getId());
            postGateway.execute(new DefaultSubscriber<>());
        }
    }

    /**
     * Pre-increment, so the first page selection stores 1.
     */
    public void trackImpression() {
        tracker.setSessionIvCount(++impressions);
    }

    /**
     * Receives the next post from the lookup started in bindPost and refreshes the teaser and
     * arrow right away.
     */
    private class NextPostCallback extends DefaultSubscriber<PostEntity> {
        @Override
        public void onNext(PostEntity next) {
            pendingPost = next;
            updateView();
        }
    }

    /**
     * Runs for both add and remove results, and in each case it releases the add request.
     */
    private class RefreshCallback extends DefaultSubscriber<Object> {
        @Override
        public void onNext(Object o) {
            postStore.unsubscribe();
        }
    }

    /**
     * Releases the bookmark and next-post subscriptions once the view goes away.
     */
    @Override
    public void detachView() {
        super.detachView();
        postStore.unsubscribe();
        postRemover.unsubscribe();
        subscriptions.unsubscribe();
    }
}
