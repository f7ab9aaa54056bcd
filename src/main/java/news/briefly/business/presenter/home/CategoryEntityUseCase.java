/*
 * Requests the featured posts of one category from the post query repository. setCategoryEntity
 * must be called before execute; a missing category raises IllegalStateException, thrown while
 * execute builds the Observable.
 */
package news.briefly.business.presenter.home;

import news.briefly.business.model.PostQueryRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.CategoryEntity;

import rx.Observable;
import rx.Scheduler;

public class CategoryEntityUseCase extends UseCase {

    private final PostQueryRepository postQueryRepository;
    private CategoryEntity categoryEntity;

    public CategoryEntityUseCase(PostQueryRepository postQueryRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.postQueryRepository = postQueryRepository;
    }

    public void setCategoryEntity(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    @Override
    protected Observable buildObservable() {
        if (categoryEntity == null) {
            throw new IllegalStateException("categoryEntity is not setup, use #setCategoryEntity(CategoryEntity categoryEntity)");
        }

        // The category set last is the one used, and the repository is called again on every
        // execute.
        return postQueryRepository.getFeaturedPosts(categoryEntity);
    }
}
