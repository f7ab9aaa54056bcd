package news.briefly.datalayer.category;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;

/**
 * Holds only apiClient and builds no request through PostApi.
 */
public class ApiCategoryLoader implements CategoryLoader {

	@NonNull
	private final com.c.a.c.c_2 apiClient;

	public ApiCategoryLoader(com.c.a.c.c_2 apiClient) { this.apiClient = apiClient; }

	// Reads the stored categories in their saved order
	@Override
	public rx.b_2<List<CategoryEntity>> loadCategories(int entityOrder) {
		// Rows come back sorted by category_order ascending; entityOrder plays no part in this
		// query.
		return rx.b_2.b(apiClient.b()
								.a(CategoryEntity.class)
								.a(com.c.a.c.c.c_2.j()
										   .a("CategoryTable")
										   .b("category_order ASC")
										   .a())
								.a()
								.b());
	}
}
