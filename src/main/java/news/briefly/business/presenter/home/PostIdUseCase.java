/*
 * Loads a single post by id from the post query repository. postId starts at -1 to mean unset, and
 * buildObservable throws NullPointerException while it still holds -1, so setPostId must come
 * first; any other int, including 0, is passed through.
 */
package news.briefly.business.presenter.home;

import news.briefly.business.model.PostQueryRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class PostIdUseCase extends UseCase {

    private final PostQueryRepository postQueryRepository;
    private int postId;

    public PostIdUseCase(PostQueryRepository postQueryRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.postQueryRepository = postQueryRepository;
        this.postId = -1;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    @Override
    protected Observable buildObservable() {
        if (postId == -1) {
            throw new NullPointerException("Post id is incorrect: setPostId(param)");
        }

        return postQueryRepository.getPostById(postId);
    }
}
