/*
 * Fills a BookmarksFragment's presenter and analytics fields from two providers, drawing a new
 * value from each on every injectMembers call. The fields are package-visible, which lets this
 * class in the same package assign them directly.
 */
package news.briefly.presentationlayer.view.bookmarks.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.posts.presenter.PostsPresenter;

public final class BookmarksFragment_MembersInjector
        implements MembersInjector<BookmarksFragment> {
    private final Provider<PostsPresenter> postsPresenterProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public BookmarksFragment_MembersInjector(
            Provider<PostsPresenter> postsPresenterProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        // These asserts check only when JVM assertions are enabled; otherwise a null provider is
        // accepted here and fails at injectMembers.
        assert postsPresenterProvider != null;
        this.postsPresenterProvider = postsPresenterProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BookmarksFragment> create(
            Provider<PostsPresenter> postsPresenterProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new BookmarksFragment_MembersInjector(postsPresenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(BookmarksFragment instance) {
        // A null target is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = postsPresenterProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
