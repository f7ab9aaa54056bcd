package news.briefly.datalayer.category;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.network.PostApi;

/**
 * Fetches through PostApi and writes each list through database to the same
 * CategoryTable that ApiCategoryLoader queries.
 */
public class DbCategoryLoader implements CategoryLoader {

	@NonNull
	private final PostApi postApi;

	@NonNull
	private final com.pushtorefresh.storio.sqlite.StorIOSQLite database;

	public DbCategoryLoader(@NonNull PostApi postApi, @NonNull com.pushtorefresh.storio.sqlite.StorIOSQLite database) {
		this.postApi = postApi;
		this.database = database;
	}

	// Every fetched list is stored before it is passed on
	@Override
	public rx.Observable<List<CategoryEntity>> loadCategories(int entityOrder) {
		// CategorySaveAction holds this instance, so saveCategories runs on this loader's
		// database.
		return postApi.getCategories(entityOrder).doOnNext(CategorySaveAction.create(this));
	}

	// Replaces the stored categories, numbering them in list order
	public void saveCategories(List<CategoryEntity> category) {
		database.delete().byQuery(com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder().table("CategoryTable").build()).prepare().executeAsBlocking();
		// Numbering must come before the write below so the stored entities carry their positions,
		// e.g. three items get 0, 1, 2. This changes the caller's entities in place. A null list
		// throws here, after the line above has already run.
		for (int i = 0; i < category.size(); i++) {
			category.get(i).setCategoryOrder(i);
		}
		database.put().objects(category).prepare().executeAsBlocking();
	}

}
