/*
 * Takes no input: each build returns the PostRepository's getPosts observable, and the constructor
 * passes the two schedulers on to UseCase.
 */
package news.briefly.business.presenter.reader;

import android.support.annotation.NonNull;

import news.briefly.business.model.PostRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class BookmarkListRequest extends UseCase {
    private final PostRepository bookmarkRepository;
    public BookmarkListRequest(@NonNull PostRepository bookmarkRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.bookmarkRepository = bookmarkRepository;
    }

    @Override
    protected Observable buildObservable() {
        return bookmarkRepository.getPosts();
    }
}
