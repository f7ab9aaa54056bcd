/*
 * Serves the category list straight from local storage: one StorIO query on CategoryTable, sorted
 * ascending by category_order, wrapped in an Observable. Those rows and their order numbers are
 * written by DbCategoryLoader.saveCategories.
 */
package news.briefly.datalayer.category;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;

/**
 * Holds only database and builds no request through PostApi.
 */
public class ApiCategoryLoader implements CategoryLoader {

	@NonNull
	private final com.pushtorefresh.storio.sqlite.StorIOSQLite database;

	public ApiCategoryLoader(com.pushtorefresh.storio.sqlite.StorIOSQLite database) { this.database = database; }

	// Reads the stored categories in their saved order
	@Override
	public rx.Observable<List<CategoryEntity>> loadCategories(int entityOrder) {
		// The blocking query runs on the calling thread when loadCategories is called, not on
		// subscription, because Observable.just receives the already finished list.
		return rx.Observable.just(database.get()
								.listOfObjects(CategoryEntity.class)
								.withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
										   .table("CategoryTable")
										   .orderBy("category_order ASC")
										   .build())
								.prepare()
								.executeAsBlocking());
	}
}
