/*
 * Supplies category lists by choosing between a cache loader and an API loader from
 * CategoryLoaderFactory, guided by a refresh timestamp kept in RepositoryCache. When the timestamp
 * has expired, getCategories reads the cache loader first and falls back to the API. Otherwise it
 * reads the API and falls back to the cache loader when the API returns nothing. The timestamp is
 * recorded only after a cache-loader read succeeds. getCategoryTree ignores the timestamp and uses
 * only the API loader.
 */
package news.briefly.datalayer.repository;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.datalayer.category.CategoryLoaderFactory;
import rx.functions.Func1;

public class CategoryRepository implements news.briefly.business.model.CategoryRepository {
    @NonNull
    final CategoryLoaderFactory remote;
    final RepositoryCache preferences;
    /**
     * Four hours, which is 14,400,000 ms. It is set only here, so every instance uses this window.
     */
    private long cacheDuration = TimeUnit.HOURS.toMillis(4L);

    CategoryRepository(@NonNull CategoryLoaderFactory remote, RepositoryCache preferences) {
        this.remote = remote;
        this.preferences = preferences;
    }

    @Override
    public rx.Observable<List<CategoryEntity>> getCategories(final Integer categoryId) {
        // On the expired branch, a successful cache-loader list passes through updateTimestamp.
        // Any error from the cache loader, including one thrown while updating the timestamp, goes
        // to onRemoteError instead of the subscriber.
        return isCacheExpired() ? remote.createCacheLoader().loadCategories(categoryId)
                .map(new Func1<List<CategoryEntity>, List<CategoryEntity>>() {
                    @Override
                    public List<CategoryEntity> call(List<CategoryEntity> categories) {
                        return updateTimestamp(categories);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<List<CategoryEntity>>>() {
                    @Override
                    public rx.Observable<List<CategoryEntity>> call(Throwable throwable) {
                        return onRemoteError(categoryId, throwable);
                    }
                }) : remote.createApiLoader().loadCategories(categoryId)
                .flatMap(new Func1<List<CategoryEntity>, rx.Observable<List<CategoryEntity>>>() {
                    @Override
                    public rx.Observable<List<CategoryEntity>> call(List<CategoryEntity> categoryEntities) {
                        // A null or empty API list counts as no data and triggers the cache-loader
                        // read. Errors from the API loader itself are not caught on this branch.
                        if (categoryEntities != null && !categoryEntities.isEmpty()) {
                            return rx.Observable.just(categoryEntities);
                        } else {
                            return remote.createCacheLoader()
                                    .loadCategories(categoryId).map(new Func1<List<CategoryEntity>, List<CategoryEntity>>() {
                                        @Override
                                        public List<CategoryEntity> call(List<CategoryEntity> categoryEntities) {
                                            return cacheResult(categoryEntities);
                                        }
                                    });
                        }
                    }
                });
    }

    private List updateTimestamp(List categoryEntities) {
        preferences.setCategoriesRefreshTime(System.currentTimeMillis());
        return categoryEntities;
    }

    final rx.Observable onRemoteError(Integer categoryId, Throwable throwable) {
        // The stack trace is printed before the API loader is tried once. An empty or null result
        // re-raises the original cache-loader error instead of emitting an empty list.
        throwable.printStackTrace();
        return remote.createApiLoader().loadCategories(categoryId)
                .flatMap(new Func1<List<CategoryEntity>, rx.Observable<List<CategoryEntity>>>() {
                    @Override
                    public rx.Observable<List<CategoryEntity>> call(List<CategoryEntity> categoryEntities) {
                        if (categoryEntities != null && !categoryEntities.isEmpty()) {
                            return rx.Observable.just(categoryEntities);
                        } else {
                            return rx.Observable.error(throwable);
                        }
                    }
                });
    }

    @Override
    public rx.Observable<List<CategoryEntity>> getCategoryTree(final Integer categoryId) {
        return remote.createApiLoader().loadCategories(categoryId)
                .flatMap(new Func1<List<CategoryEntity>, rx.Observable<List<CategoryEntity>>>() {
                    @Override
                    public rx.Observable<List<CategoryEntity>> call(List<CategoryEntity> categoryEntities) {
                        // An empty first answer triggers one more API load, whose result is
                        // emitted as is, empty or not. There is no third attempt.
                        return categoryEntities.isEmpty()
                                ? remote.createApiLoader().loadCategories(categoryId)
                                : rx.Observable.just(categoryEntities);
                    }
                });
    }

    final List cacheResult(List categoryEntity) {
        preferences.setCategoriesRefreshTime(System.currentTimeMillis());
        return categoryEntity;
    }

    private boolean isCacheExpired() {
        // The comparison is strict. With now at 20,000,000 ms, a refresh time of 5,000,000 is
        // below 5,600,000 and counts as expired, while exactly 5,600,000 does not.
        return preferences.getCategoriesRefreshTime() < System.currentTimeMillis() - cacheDuration;
    }
}
