/*
 * Contract for a portal's categories, loaded either as a plain list or through a tree query; both
 * emit CategoryEntity lists.
 */
package news.briefly.business.model;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;

import rx.Observable;

public interface CategoryRepository {

    Observable<List<CategoryEntity>> getCategories(Integer portalId);
    Observable<List<CategoryEntity>> getCategoryTree(Integer portalId);
}
