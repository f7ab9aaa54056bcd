/*
 * Contract for any source that emits a list of category entities.
 */
package news.briefly.datalayer.category;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;

public interface CategoryLoader {

	rx.Observable<List<CategoryEntity>> loadCategories(int entityOrder);

}
