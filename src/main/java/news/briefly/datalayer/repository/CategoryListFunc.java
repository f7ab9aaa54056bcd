/*
 * Adapts PostRepository.cachePosts to an RxJava Func1 that caches an emitted list of posts under a
 * fixed category.
 */
package news.briefly.datalayer.repository;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import rx.functions.Func1;

final class CategoryListFunc implements Func1 {
    private final PostRepository repository;
    private final CategoryEntity category;

    private CategoryListFunc(PostRepository repository, CategoryEntity category) {
        this.repository = repository;
        this.category = category;
    }

    public static Func1 of(PostRepository repository, CategoryEntity category) {
        return new CategoryListFunc(repository, category);
    }

    @Override
    public Object call(Object o) {
        // The raw input is cast to List without a check, so an emission that is not a list throws
        // ClassCastException here.
        return repository.cachePosts(category, (List) o);
    }
}
