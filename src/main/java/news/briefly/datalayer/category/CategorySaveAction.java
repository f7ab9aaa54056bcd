/*
 * Rx callback that hands each emitted item to the DbCategoryLoader it was created with, so that
 * loader's saveCategories stores it.
 */
package news.briefly.datalayer.category;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;

final class CategorySaveAction implements rx.functions.Action1 {

	private final DbCategoryLoader dbCategoryLoader;

	private CategorySaveAction(DbCategoryLoader dbCategoryLoader) { this.dbCategoryLoader = dbCategoryLoader; }

	public static rx.functions.Action1 create(DbCategoryLoader loader) {
		return new CategorySaveAction(loader);
	}

	@Override
	public void call(Object x) {
		// Unchecked cast: an item that is not a List throws ClassCastException here.
		dbCategoryLoader.saveCategories((List<CategoryEntity>) x);
	}
}
