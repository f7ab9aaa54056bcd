package news.briefly.datalayer.category;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.network.PostApi;

/**
 * Fetches through PostApi, held as dbSource, and writes each list through apiClient to the same
 * CategoryTable that ApiCategoryLoader queries.
 */
public class DbCategoryLoader implements CategoryLoader {

	@NonNull
	private final PostApi dbSource;

	@NonNull
	private final com.c.a.c.c_2 apiClient;

	public DbCategoryLoader(@NonNull PostApi dbSource, @NonNull com.c.a.c.c_2 apiClient) {
		this.dbSource = dbSource;
		this.apiClient = apiClient;
	}

	// Every fetched list is stored before it is passed on
	@Override
	public rx.b_2<List<CategoryEntity>> loadCategories(int entityOrder) {
		// CategorySaveAction holds this instance, so saveCategories runs on this loader's
		// apiClient.
		return dbSource.getCategories(entityOrder).b(CategorySaveAction.create(this));
	}

	// Replaces the stored categories, numbering them in list order
	public void saveCategories(List<CategoryEntity> category) {
		apiClient.d().a(com.c.a.c.c.a_2.d().a("CategoryTable").a()).a().b();
		// Numbering must come before the write below so the stored entities carry their positions,
		// e.g. three items get 0, 1, 2. This changes the caller's entities in place. A null list
		// throws here, after the line above has already run.
		for (int i = 0; i < category.size(); i++) {
			category.get(i).setCategoryOrder(i);
		}
		apiClient.c().a(category).a().b();
	}

}
