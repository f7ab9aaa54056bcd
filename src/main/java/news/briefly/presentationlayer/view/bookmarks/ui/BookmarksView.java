/*
 * The contract PostsPresenter uses to reach the bookmarks screen's adapter and refresh its
 * empty-state display.
 */
package news.briefly.presentationlayer.view.bookmarks.ui;

import news.briefly.presentationlayer.base.view.FragmentView;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;

public interface BookmarksView extends FragmentView {

    NewsFeedAdapter getAdapter();

    void updateEmptyState();
}
