package news.briefly.datalayer.category;

import news.briefly.datalayer.network.PostApi;

/**
 * Both loaders get the same database client, so rows one writes to CategoryTable are the rows the
 * other reads.
 */
public class CategoryLoaderFactory {

	private final PostApi postApi;
	private final com.pushtorefresh.storio.sqlite.StorIOSQLite database;

	public CategoryLoaderFactory(PostApi postApi, com.pushtorefresh.storio.sqlite.StorIOSQLite database) {
		this.postApi = postApi;
		this.database = database;
	}

	public CategoryLoader createCacheLoader() {
		return new DbCategoryLoader(postApi, database);
	}

	public CategoryLoader createApiLoader() {
		return new ApiCategoryLoader(database);
	}

}
