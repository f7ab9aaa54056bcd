/*
 * Lists the calls FeedPresenter makes on its screen: spinner control, new-stories button
 * visibility, scroll queries, load notification, the adapter and the host activity.
 */
package news.briefly.presentationlayer.view.feed.ui;

import android.app.Activity;
import android.support.annotation.NonNull;

import news.briefly.presentationlayer.base.view.FragmentView;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;

public interface FeedView extends FragmentView {

    void setRefreshing(@NonNull Boolean refreshing);

    void setUserVisible(boolean b);

    int getLastVisiblePosition();

    void onFeedLoaded();

    void scrollToTop();

    NewsFeedAdapter getAdapter();

    Activity getActivity();

}
