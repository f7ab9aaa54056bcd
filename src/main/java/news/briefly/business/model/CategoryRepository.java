package news.briefly.business.model;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;

import rx.b_2;

public interface CategoryRepository {

    /**
     * portalId is a boxed Integer here, but PostApi.getCategories takes a primitive int, so a null
     * id cannot be unboxed into it.
     */
    b_2<List<CategoryEntity>> getCategories(Integer portalId);
    b_2<List<CategoryEntity>> getCategoryTree(Integer portalId);
}
