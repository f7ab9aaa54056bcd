/*
 * flatMap step of SeriesPostsUseCase that fetches the category tree through the owner's
 * categoryRepository and maps it onto the incoming post.
 */
package news.briefly.business.presenter.home;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;
import rx.functions.Func1;

class PostSlugMapper implements Func1<PostEntity, Observable<PostEntity>> {
    final SeriesPostsUseCase seriesPostsUseCase;

    PostSlugMapper(SeriesPostsUseCase seriesPostsUseCase) {
        this.seriesPostsUseCase = seriesPostsUseCase;
    }

    @Override
    public Observable<PostEntity> call(PostEntity post) {
        return post == null ? null : seriesPostsUseCase.categoryRepository.getCategoryTree(Integer.valueOf(17))
                .map(CategorySlugFunction.of(post));
    }

    /**
     * Walks every category and sets the slug of each one whose post ids contain the post's id, so
     * when several match, the last in list order wins; a post found in none keeps its category.
     */
    static PostEntity assignSlug(PostEntity post, List categories) {
        for (CategoryEntity category : (List<CategoryEntity>) categories) {
            if (category.getPostIds().contains(post.getId())) {
                post.setCategory(category.getSlug());
            }
        }
        return post;
    }
}
