package news.briefly.business.presenter.reader;

import android.support.annotation.NonNull;

import news.briefly.business.model.PostRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.b_2;
import rx.e_2;

public class BookmarkListRequest extends UseCase {
    private final PostRepository bookmarkRepository;
    public BookmarkListRequest(@NonNull PostRepository bookmarkRepository, @NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.bookmarkRepository = bookmarkRepository;
    }

    /**
     * Takes no input. Every build calls getPosts, and nothing needs setting or resetting between
     * builds.
     */
    @Override
    protected b_2 buildObservable() {
        return bookmarkRepository.getPosts();
    }
}
