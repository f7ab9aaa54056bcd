/*
 * Loads all posts of one category from the post query repository. Both a category and a series
 * must be set through their setters before execute; if either is missing, buildObservable throws
 * IllegalStateException. Only the category reaches the repository, while the series only has to be
 * non-null.
 */
package news.briefly.business.presenter.home;

import news.briefly.business.model.PostQueryRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.SeriesEntity;

import rx.Observable;
import rx.Scheduler;

public class SeriesCategoryUseCase extends UseCase {

    private final PostQueryRepository postQueryRepository;
    private final SeriesPostsUseCase seriesPostsUseCase;
    private long offset = 0;
    private CategoryEntity categoryEntity;
    private SeriesEntity seriesEntity;

    public SeriesCategoryUseCase(PostQueryRepository postQueryRepository, Scheduler subscribeScheduler, Scheduler observeScheduler, SeriesPostsUseCase seriesPostsUseCase) {
        super(subscribeScheduler, observeScheduler);
        this.postQueryRepository = postQueryRepository;
        this.seriesPostsUseCase = seriesPostsUseCase;
    }

    public void setCategoryEntity(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    /**
     * The series is kept until replaced, so setting it once covers later executes.
     */
    public void setSeriesEntity(SeriesEntity seriesEntity) {
        this.seriesEntity = seriesEntity;
    }

    @Override
    protected Observable buildObservable() {
        // The category is checked before the series, so when neither is set the message names the
        // category.
        if (categoryEntity == null) {
            throw new IllegalStateException("categoryEntity is not setup, use #setCategoryEntity(CategoryEntity categoryEntity)");
        }

        if (seriesEntity == null) {
            throw new IllegalStateException("seriesEntity is not setup, use #setSeriesEntity(SeriesEntity seriesEntity)");
        }

        // A repository call is made on each execute with the category set last.
        return postQueryRepository.getPostsByCategory(categoryEntity);
    }
}
