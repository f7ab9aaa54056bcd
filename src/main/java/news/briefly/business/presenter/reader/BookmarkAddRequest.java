/*
 * Holds a PostEntity and passes it to the PostRepository's getPostDetails when the UseCase builds
 * its observable.
 */
package news.briefly.business.presenter.reader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import news.briefly.business.model.PostRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;
import rx.Scheduler;

public class BookmarkAddRequest extends UseCase {

    /**
     * Null until setPost is called; buildObservable throws NullPointerException while it is still
     * null.
     */
    @Nullable
    private PostEntity post;

    private final PostRepository bookmarkRepository;
    public BookmarkAddRequest(@NonNull PostRepository bookmarkRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.bookmarkRepository = bookmarkRepository;
    }

    /**
     * Set PostEntity content which required to add like a bookmark object.
     */
    public void setPost( @NonNull PostEntity post) {
        this.post = post;
    }

    @Override
    protected Observable buildObservable() {
        if (post == null) {
            throw new NullPointerException("Use #setPostEntity(@param PostEntity object) for set up bookmark object");
        }
        // The whole entity, not just an id, is handed to the repository, and the same entity is
        // reused on every build until setPost replaces it.
        return bookmarkRepository.getPostDetails(post);
    }
}
