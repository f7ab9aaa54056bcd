/*
 * Creates a new PostsPresenter on each get call, using a BookmarkListRequest drawn from its
 * provider, and applies the members injector to it before returning it. create is a static route
 * to the same constructor.
 */
package news.briefly.presentationlayer.view.posts.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import news.briefly.business.presenter.reader.BookmarkListRequest;

public final class PostsPresenter_Factory
        implements Factory<PostsPresenter> {
    private final MembersInjector<PostsPresenter> membersInjector;
    private final Provider<BookmarkListRequest> bookmarkRequestProvider;

    public PostsPresenter_Factory(
            MembersInjector<PostsPresenter> membersInjector,
            Provider<BookmarkListRequest> bookmarkRequestProvider) {
        // The asserts check only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert bookmarkRequestProvider != null;
        this.bookmarkRequestProvider = bookmarkRequestProvider;
    }

    @Override
    public PostsPresenter get() {
        // injectMembers returns the presenter it was given once its members are injected.
        return MembersInjectors.injectMembers(
                membersInjector, new PostsPresenter(bookmarkRequestProvider.get()));
    }

    public static Factory<PostsPresenter> create(
            MembersInjector<PostsPresenter> membersInjector,
            Provider<BookmarkListRequest> bookmarkRequestProvider) {
        return new PostsPresenter_Factory(membersInjector, bookmarkRequestProvider);
    }
}
