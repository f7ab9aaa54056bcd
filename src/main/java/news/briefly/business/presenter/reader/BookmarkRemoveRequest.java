/*
 * Holds a post id and, when the UseCase builds its observable, returns the PostRepository's
 * getPostRating observable for that id.
 */
package news.briefly.business.presenter.reader;

import android.support.annotation.NonNull;

import news.briefly.business.model.PostRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class BookmarkRemoveRequest extends UseCase {
    /**
     * Boxed so that null can mean "not set"; buildObservable throws NullPointerException until
     * setPostId supplies a value.
     */
    private Integer postId;
    private final PostRepository bookmarkRepository;
    public BookmarkRemoveRequest(@NonNull PostRepository bookmarkRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.bookmarkRepository = bookmarkRepository;
    }

    /**
     * Set post bookmark id
     */
    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    @Override
    protected Observable buildObservable() {
        if (postId == null) {
            throw new NullPointerException("Use #setPostId(@param Integer postId) for set up id of object which should be delete.");
        }
        return bookmarkRepository.getPostRating(postId);
    }
}
