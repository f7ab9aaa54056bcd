/*
 * Loads a category's posts from the category post repository, starting at an offset. The @NonNull
 * on the category field is only an annotation: the field starts null, and buildObservable checks
 * it and throws NullPointerException when setCategoryEntity was never called.
 */
package news.briefly.business.presenter.home;

import android.support.annotation.NonNull;

import news.briefly.business.model.CategoryPostRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.CategoryEntity;

import rx.Observable;
import rx.Scheduler;

public class CategoryPostsUseCase extends UseCase {

    private final CategoryPostRepository categoryPostRepository;
    @NonNull
    private CategoryEntity categoryEntity;
    /**
     * Nothing in this class changes this value, so every build requests posts from offset 0.
     */
    private long offset = 0;

    public CategoryPostsUseCase(CategoryPostRepository categoryPostRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.categoryPostRepository = categoryPostRepository;
    }

    public void setCategoryEntity(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    @Override
    protected Observable buildObservable() {
        if (categoryEntity == null) {
            throw new NullPointerException("CategoryEntity is null, please use #setCategoryEntity(CategoryEntity categoryEntity) to set category entity");
        }

        return categoryPostRepository.getPostsByCategoryFrom(offset, categoryEntity);
    }
}
