/*
 * Loads the post feed for one category or series page and pushes the results into the attached
 * view's adapter. setSource must run before loadMore, because it configures the paging loader.
 * Each page arrives in FeedLoadCallback, which may move a push-notified post to the top. It then
 * appends the page, adds it to posts and starts the bookmark request, whose results AppendCallback
 * marks in the adapter. refresh replaces the list through a separate category loader, restorePosts
 * replays the kept list, and destroy unsubscribes all four loaders.
 */
package news.briefly.presentationlayer.view.feed.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.home.CategoryPostsUseCase;
import news.briefly.business.presenter.home.PostIdUseCase;
import news.briefly.business.presenter.home.SeriesCategoryUseCase;
import news.briefly.business.presenter.reader.BookmarkListRequest;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.listeners.ActionCallback;
import news.briefly.presentationlayer.additional.listeners.StringCallback;
import news.briefly.presentationlayer.base.LoadState;
import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.view.adapter.TypedEntry;
import news.briefly.presentationlayer.view.adapter.item.PostType;
import news.briefly.presentationlayer.view.feed.ui.FeedView;

public class FeedPresenter extends BasePresenter<FeedView> implements ActionCallback, StringCallback {
    public static final String TAG = FeedPresenter.class.getSimpleName();
    final public SeriesCategoryUseCase feedLoader;
    final public PostIdUseCase pushPostLoader;
    final public BookmarkListRequest postStream;
    final private CategoryPostsUseCase categoryPostsLoader;
    /**
     * Set to REFRESH while a refresh request is pending and back to IDLE when it succeeds or
     * fails.
     */
    LoadState state = LoadState.IDLE;
    /**
     * Every post loaded so far, in load order. restorePosts replays it, and refresh nulls it until
     * the new list arrives.
     */
    private List<PostEntity> posts;

    /**
     * True while a page load is in flight, so loadMore skips new requests until a FeedLoadCallback
     * handler clears it.
     */
    private boolean isLoading = false;
    /**
     * Id of a post to bring to the top of the first page, or -1 when there is none;
     * FeedLoadCallback resets it after one page.
     */
    private long pushPostId = -1;
    private boolean hasMore = true;
    private CategoryEntity category;
    private SeriesEntity series;

    public FeedPresenter(SeriesCategoryUseCase feedLoader, PostIdUseCase pushPostLoader, BookmarkListRequest postStream, CategoryPostsUseCase categoryPostsLoader) {
        this.feedLoader = feedLoader;
        this.pushPostLoader = pushPostLoader;
        this.postStream = postStream;
        this.categoryPostsLoader = categoryPostsLoader;
    }

    /**
     * Stores the category for later refreshes and hands both entities to the paging loader, so it
     * must be called before the first loadMore.
     */
    public void setSource(CategoryEntity categoryEntity, SeriesEntity seriesEntity) {
        this.category = categoryEntity;
        this.series = seriesEntity;
        feedLoader.setCategoryEntity(categoryEntity);
        feedLoader.setSeriesEntity(seriesEntity);

    }

    public void setPushPostId(long guid) {
        this.pushPostId = guid;
    }

    /**
     * Starts one page load through the paging loader unless a load is already pending or hasMore
     * is false.
     */
    public void loadMore() {
        if (!isLoading && hasMore) {
            isLoading = true;
            feedLoader.execute(new FeedLoadCallback());
        }
    }

    /**
     * Drops the kept posts so restorePosts does nothing until the reply, hides the new-stories
     * button, and reloads the feed for the stored category only; the series is not given to this
     * loader.
     */
    public void refresh() {
        posts = null;
        getView().setUserVisible(false);
        state = LoadState.REFRESH;
        categoryPostsLoader.setCategoryEntity(category);
        categoryPostsLoader.execute(new DefaultSubscriber<List<PostEntity>>() {
            @Override
            public void onNext(List<PostEntity> postEntities) {
                super.onNext(postEntities);
                state = LoadState.IDLE;
                // A copy of the reply becomes the kept list, and the adapter is cleared before
                // appending so the refreshed posts replace the old ones rather than following
                // them.
                posts = new ArrayList<>(postEntities);
                if (getView() != null) {
                    getView().getAdapter().clearItems();
                    getView().getAdapter().appendPosts(postEntities, false);
                    getView().setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the spinner is stopped, so the adapter keeps its old items while posts
                // stays null.
                super.onError(e);
                state = LoadState.IDLE;
                if (getView() != null) {
                    getView().setRefreshing(false);
                }
            }
        });
    }

    /**
     * Reloads every kept post into the adapter and jumps to the top; before any load, or after a
     * refresh has started, posts is null and nothing happens.
     */
    public void restorePosts() {
        if (getView() != null && posts != null) {
            getView().getAdapter().clearItems();
            getView().getAdapter().appendPosts(posts, true);
            getView().scrollToTop();
            getView().setUserVisible(false);
        }
    }

    /**
     * Fetches a post that was not found in the first page, inserts it at adapter position 0 and
     * scrolls to it.
     */
    private void loadPushPost(long guid) {
        Log.d(TAG, "loadPushPost " + guid);
        pushPostLoader.setPostId((int) guid);
        pushPostLoader.execute(new DefaultSubscriber<PostEntity>() {
            @Override
            public void onNext(PostEntity p) {
                super.onNext(p);
                pushPostLoader.unsubscribe();
                Log.d(TAG, "push post loaded " + p);
                if (p != null && getView() != null) {
                    getView().getAdapter().addItem(0, new TypedEntry(p, PostType.getItemType(p.getPostType())));
                    getView().scrollToTop();
                    getView().getAdapter().scrollToPost(0, p);
                }
            }
        });
    }

    public void onShow() {
    }

    /**
     * Forwards to the adapter's onFeedVisible when a view is attached; the fragment calls this on
     * pause and on every back-stack change.
     */
    public void clearAdapter() {
        if (getView() != null) {
            getView().getAdapter().onFeedVisible();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        feedLoader.unsubscribe();
        pushPostLoader.unsubscribe();
        postStream.unsubscribe();
        categoryPostsLoader.unsubscribe();
    }

    /**
     * Opens a URL passed up from the adapter in the view's activity, so a view must be attached.
     */
    @Override
    public void onStringReceived(String url) {
        NetworkUtils.openUrl(getView().getActivity(), url);
    }

    /**
     * Requests the next page when the list holds at most one item, or when the last visible
     * position is the final adapter position. For example, with 20 items a load starts at last
     * visible position 19 but not at 18. loadMore itself drops the call if a load is running.
     */
    @Override
    public void onAction() {
        if (getView() != null
                && getView().getAdapter().getItemCount() <= 1) {
            loadMore();
        } else if (getView() != null
                && getView().getLastVisiblePosition() != -1
                && getView().getLastVisiblePosition() == getView().getAdapter().getItemCount() - 1) {
            loadMore();
        }
    }

    /**
     * Handles each page from the paging loader; all three handlers clear isLoading, so a failed or
     * finished load never blocks the next one.
     */
    public final class FeedLoadCallback extends DefaultSubscriber<List<PostEntity>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            isLoading = false;
            // After the page stream completes, the bookmark request runs so bookmark flags can be
            // marked on the posts now in the adapter.
            postStream.execute(new AppendCallback());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            isLoading = false;
            if (getView() != null) {
                getView().setRefreshing(false);
            }
        }

        @Override
        public void onNext(List<PostEntity> postEntities) {
            super.onNext(postEntities);
            // Any separate push-post load still running is cancelled, because this page may
            // contain that post itself.
            pushPostLoader.unsubscribe();

            PostEntity scrollPost = null;

            // Example: page ids [5, 9, 12] with pushPostId 9 become [9, 5, 12], and 9 is the
            // scroll target. With pushPostId 40 the page is left as is and post 40 is fetched on
            // its own by loadPushPost. The id is then reset, so only the first page after
            // setPushPostId is searched.
            if (pushPostId != -1) {
                // we have push post to load
                // check if this post already present among loaded

                // A page read from the cache comes unmodifiable; the reordering below needs a copy.
                postEntities = new ArrayList<>(postEntities);
                Iterator<PostEntity> it = postEntities.iterator();
                PostEntity p;

                while (it.hasNext()) {
                    p = it.next();
                    if (p.getId() == pushPostId) {
                        it.remove();
                        postEntities.add(0, p);
                        scrollPost = p;
                        break;
                    }
                }

                // loading push post

                if (scrollPost == null) {
                    // scroll post not found among loaded posts, so load it separately
                    loadPushPost(pushPostId);
                }

                pushPostId = -1;
            }

            if (scrollPost != null && getView() != null) {
                getView().scrollToTop();
                getView().getAdapter().scrollToPost(0, scrollPost);
            }

            // The page goes into both the kept list and the adapter; posts is recreated empty if a
            // refresh or first load left it null.
            isLoading = false;
            if (posts == null) {
                posts = new ArrayList<>();
            }
            posts.addAll(postEntities);
            if (getView() != null) {
                getView().getAdapter().appendPosts(postEntities, false);
                getView().onFeedLoaded();
            }
        }
    }

    /**
     * Receives the bookmark request's list and passes it to the adapter to mark bookmarked posts.
     */
    public final class AppendCallback extends DefaultSubscriber<List<PostEntity>> {
        @Override
        public void onNext(List<PostEntity> postEntities) {
            super.onNext(postEntities);
            if (getView() != null) {
                getView().getAdapter().markBookmarks(postEntities);
            }
        }
    }
}
