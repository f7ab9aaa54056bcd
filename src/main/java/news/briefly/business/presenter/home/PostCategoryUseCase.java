/*
 * Asks the post query repository for the next post after a given post and returns that Observable
 * unchanged. It checks nothing before building, so whatever setPost stored, null included when
 * setPost was never called, goes straight to getNextPost.
 */
package news.briefly.business.presenter.home;

import android.support.annotation.NonNull;

import news.briefly.business.model.PostQueryRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;
import rx.Scheduler;

public class PostCategoryUseCase extends UseCase {

    @NonNull
    private final PostQueryRepository postQueryRepository;
    private PostEntity postEntity;
    private CategoryEntity categoryEntity;

    public PostCategoryUseCase(@NonNull PostQueryRepository postQueryRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.postQueryRepository = postQueryRepository;
    }

    /**
     * The post stays until replaced, so repeated executes ask about the same post.
     */
    public void setPost(PostEntity postEntity) {
        this.postEntity = postEntity;
    }

    @Override
    protected Observable buildObservable() {
        return postQueryRepository.getNextPost(postEntity, categoryEntity);
    }
}
