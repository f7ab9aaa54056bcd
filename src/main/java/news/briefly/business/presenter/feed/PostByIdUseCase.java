/*
 * Emits what the comment repository's getComments returns for the stored post id. The Integer
 * field starts null, so setPostId must run before execute or buildObservable throws
 * NullPointerException.
 */
package news.briefly.business.presenter.feed;

import android.support.annotation.NonNull;

import news.briefly.business.model.CommentRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class PostByIdUseCase extends UseCase {

    private final CommentRepository postRepository;
    private Integer postId;

    public PostByIdUseCase(@NonNull CommentRepository postRepository, Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.postRepository = postRepository;
    }

    /**
     * Passing null clears the id, so the next execute throws again.
     */
    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    @Override
    protected Observable buildObservable() {
        if (postId == null) {
            throw new NullPointerException("Use #setPostId(@param Integer object) for set up postId object");
        }
        return postRepository.getComments(postId);
    }
}
