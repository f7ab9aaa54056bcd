/*
 * Runs the bookmark list request for a BookmarksView and reports the result through the view's
 * adapter and empty-state update. loadBookmarks clears the adapter when a view is attached, then
 * executes the request with a PostsCallback. detachView also unsubscribes the request, so no
 * result arrives after the view goes away.
 */
package news.briefly.presentationlayer.view.posts.presenter;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.reader.BookmarkListRequest;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.view.bookmarks.ui.BookmarksView;

public class PostsPresenter extends BasePresenter<BookmarksView> {

    public final BookmarkListRequest bookmarkRequest;

    public PostsPresenter(@NonNull BookmarkListRequest bookmarkRequest) {
        this.bookmarkRequest = bookmarkRequest;
    }

    public void loadBookmarks() {
        if (getView() != null) getView().getAdapter().clearItems();
        bookmarkRequest.execute(new PostsCallback());
    }

    /**
     * Empty hooks that the fragment calls from its own onResume and onPause.
     */
    public void onResume() {}

    public void onPause() {}


    @Override
    public void detachView() {
        super.detachView();
        bookmarkRequest.unsubscribe();
    }

    public final class PostsCallback extends DefaultSubscriber<List<PostEntity>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<PostEntity> result) {
            super.onNext(result);
            // A non-null list with at least one post takes the first branch. With 3 posts, for
            // example, trackImpressions gets those 3 and the empty state is refreshed. A null or
            // empty list clears the adapter, so updateEmptyState then shows the empty container.
            if (result != null && (result.size() > 0 || (getView() != null && getView().getAdapter() == null))) {
                if (getView() != null) {
                    if (getView().getAdapter() != null) getView().getAdapter().trackImpressions(result);
                    getView().updateEmptyState();
                }
            } else {
                if (getView() != null) {
                    getView().getAdapter().clearItems();
                    getView().updateEmptyState();
                }
            }
        }
    }
}
