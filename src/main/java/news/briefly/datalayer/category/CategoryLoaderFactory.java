package news.briefly.datalayer.category;

import news.briefly.datalayer.network.PostApi;

/**
 * Both loaders get the same apiSource client, so rows one writes to CategoryTable are the rows the
 * other reads.
 */
public class CategoryLoaderFactory {

	private final PostApi dbSource;
	private final com.pushtorefresh.storio.sqlite.StorIOSQLite apiSource;

	public CategoryLoaderFactory(PostApi dbSource, com.pushtorefresh.storio.sqlite.StorIOSQLite apiSource) {
		this.dbSource = dbSource;
		this.apiSource = apiSource;
	}

	public CategoryLoader createCacheLoader() {
		return new DbCategoryLoader(dbSource, apiSource);
	}

	public CategoryLoader createApiLoader() {
		return new ApiCategoryLoader(apiSource);
	}

}
