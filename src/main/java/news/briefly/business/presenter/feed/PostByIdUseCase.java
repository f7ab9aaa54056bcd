package news.briefly.business.presenter.feed;

import android.support.annotation.NonNull;

import news.briefly.business.model.CommentRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.b_2;
import rx.e_2;

/**
 * Loads the comments of one post by calling getComments on the comment repository with postId.
 */
public class PostByIdUseCase extends UseCase {

    private final CommentRepository postRepository;
    private Integer postId;

    public PostByIdUseCase(@NonNull CommentRepository postRepository, e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.postRepository = postRepository;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    @Override
    protected b_2 buildObservable() {
        // setPostId must run before execute. A null id throws NullPointerException directly out of
        // execute.
        if (postId == null) {
            throw new NullPointerException("Use #setPostId(@param Integer object) for set up postId object");
        }
        return postRepository.getComments(postId);
    }
}
