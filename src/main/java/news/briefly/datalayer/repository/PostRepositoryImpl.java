/*
 * Serves posts from either the API or the local database. For category lists, the choice depends
 * on how long ago the last API load recorded in RepositoryCache happened, with a one-hour period.
 * A stale category is fetched from the API, saved and timestamped, and falls back to the database
 * on error. A fresh category is read from the database and falls back to the API only when that
 * read is empty. Single posts are read from the database first and fetched from the API only when
 * missing. Next-post and series queries filter the full database list in memory.
 */
package news.briefly.datalayer.repository;

import android.support.annotation.NonNull;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import news.briefly.business.model.PostQueryRepository;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.entity.mapper.LocalPushDateConvertor;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.datalayer.remote.post.repository.PostRepositories;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;

public class PostRepositoryImpl implements PostQueryRepository {

    /**
     * API and database repositories are obtained from this through createApiRepository and
     * createDatabaseRepository at each use, not held in fields.
     */
    public final PostRepositories postStore;
    @NonNull
    private final AppPreferences settings;
    final RepositoryCache updateTimeStore;
    private LocalPushDateConvertor pushDateConvertor = new LocalPushDateConvertor();

    /**
     * One hour, 3,600,000 ms: the age a category's last load must exceed before the API is asked
     * again.
     */
    private long updatePeriodMillis = TimeUnit.HOURS.toMillis(1);

    public PostRepositoryImpl(@NonNull PostRepositories postStore,
                              @NonNull SeriesRepositoryImpl seriesRepository,
                              @NonNull AppPreferences settings,
                              PostAlarmScheduler postAlarmScheduler,
                              RepositoryCache updateTimeStore) {
        this.postStore = postStore;
        this.settings = settings;
        this.updateTimeStore = updateTimeStore;
    }

    @Override
    public rx.Observable<List<PostEntity>> getPostsByCategory(@NonNull final CategoryEntity category) {
        if(shouldUpdatePosts(category.getSlug())) {
            // The database observable passed to onErrorResumeNext is built eagerly here, but it is
            // subscribed only if the API call errors.
            return postStore.createApiRepository()
                    .getPostsByCategory(category)
                    .doOnNext(entities -> { cacheCategoryPosts(category, entities); })
                    .onErrorResumeNext(postStore.createDatabaseRepository().getPostsByCategory(category));
        }
        else{
            // When the category is still fresh, the database is trusted unless it returns nothing.
            return postStore.createDatabaseRepository()
                    .getPostsByCategory(category)
                    .flatMap(new rx.functions.Func1<List<PostEntity>, rx.Observable<List<PostEntity>>>() {
                        @Override
                        public rx.Observable<List<PostEntity>> call(List<PostEntity> postEntities) {
                            // An empty or null local result, for example after clearCachedPosts,
                            // triggers an API fetch that records the load time and saves the
                            // posts, the same steps as cacheCategoryPosts.
                            if (postEntities == null || postEntities.isEmpty())
                                return postStore.createApiRepository()
                                        .getPostsByCategory(category)
                                        .map(entities-> {
                                            updateTimeStore.saveLoadTime(System.currentTimeMillis(), category.getSlug());
                                            postStore.createDatabaseRepository().saveCategoryPosts(entities, category);
                                            return entities;
                                        });
                            else
                                return rx.Observable.just(postEntities);
                        }
                    });
        }
    }

    /**
     * Records the load time before saving, so the next call within the hour reads from the
     * database.
     */
    private void cacheCategoryPosts(CategoryEntity category, List<PostEntity> entities) {
        updateTimeStore.saveLoadTime(System.currentTimeMillis(), category.getSlug());
        postStore.createDatabaseRepository().saveCategoryPosts(entities, category);
    }

    @Override
    public rx.Observable<PostEntity> getPostById(final long id) {
        return postStore.createDatabaseRepository()
                .getPostById(id)
                .flatMap(new rx.functions.Func1<PostEntity, rx.Observable<PostEntity>>() {
                    @Override
                    public rx.Observable<PostEntity> call(PostEntity post) {
                        // A post found locally is returned without a network call; otherwise the
                        // API result is saved for next time.
                        if (post != null) return rx.Observable.just(post);
                        return postStore.createApiRepository()
                                .getPostById(id)
                                .doOnNext(p -> { postStore.createDatabaseRepository().savePost(p); });
                    }
                });
    }

    @Override
    public rx.Observable<PostEntity> getNextPost(final PostEntity post, @NonNull CategoryEntity category) {
        // Loads every stored post and picks a match in memory. The map emits null when no post
        // qualifies.
        return postStore.createDatabaseRepository()
                .getAllPosts()
                .map(posts -> findNextPost(post, posts));
    }

    /**
     * Returns the first post in list order, not the closest one, whose type equals 2 and whose
     * publish date is earlier than the current post's, or equal with a larger id. Example: the
     * current post was published at 10:00 with id 5. A candidate from 09:00 matches. One from
     * 10:00 with id 6 matches. One from 10:00 with id 4 does not.
     */
    private static PostEntity findNextPost(PostEntity current, List<PostEntity> posts) {
        for (PostEntity candidate : posts) {
            final long currentTime = NetworkUtils.parseDate(current.getPublishDate()).getTime();
            final long newTime = NetworkUtils.parseDate(candidate.getPublishDate()).getTime();
            boolean laterThanCurrent = currentTime > newTime ||
                    (currentTime == newTime && candidate.getId() > current.getId());
            if (candidate.getPostType() == 2 && laterThanCurrent) return candidate;
        }
        return null;
    }

    @Override
    public rx.Observable<List<PostEntity>> getFeaturedPosts(final CategoryEntity category) {
        settings.getUserProperties();
        // Always fetches, whatever the period, and never updates the recorded load time. Posts are
        // stored through mergeCategoryPosts, not saveCategoryPosts.
        return postStore.createApiRepository()
                .getPostsByCategory(category)
                .doOnNext(entities -> { storeCategoryPosts(category, entities); });
    }

    /**
     * Uses mergeCategoryPosts rather than saveCategoryPosts, as the featured path does.
     */
    private void storeCategoryPosts(CategoryEntity category, List<PostEntity> entities) {
        postStore.createDatabaseRepository()
                .mergeCategoryPosts(entities, category);
    }

    @Override
    public rx.Observable<List<PostEntity>> getPostsBySeries(final SeriesEntity series) {
        // Flattens all stored posts, keeps those belonging to the series whose first push date is
        // still in the future, and sorts them by that date ascending. toSortedList emits only once
        // the database observable completes.
        return postStore.createDatabaseRepository()
                .getAllPosts()
                .flatMap(new rx.functions.Func1<List<PostEntity>, rx.Observable<PostEntity>>() {
                    @Override
                    public rx.Observable<PostEntity> call(List<PostEntity> postEntities) {
                        return rx.Observable.from(postEntities);
                    }
                })
                .filter((PostEntity post) -> isSeriesPushPending(series, post))
                .toSortedList((left, right)-> comparePushDates(left, right));
    }

    /**
     * Posts without push configs are dropped before get(0) is read, which keeps comparePushDates
     * from reading an empty list. Every remaining post must have a non-null series.
     */
    private Boolean isSeriesPushPending(SeriesEntity series, PostEntity post) {
        if(post.getPushConfigs().isEmpty()) return false;
        boolean sameSeries = series.getId().equals(post.getSeries().getId());
        Date pushDate =pushDateConvertor.convert(post.getPushConfigs().get(0));
        return sameSeries && pushDate.getTime() > System.currentTimeMillis();
    }

    /**
     * Only receives posts that passed isSeriesPushPending, so each has at least one push config.
     */
    private Integer comparePushDates(PostEntity left, PostEntity right) {
        Date leftPushDate = pushDateConvertor.convert(left.getPushConfigs().get(0));
        Date rightPushDate = pushDateConvertor.convert(right.getPushConfigs().get(0));
        return leftPushDate.compareTo(rightPushDate);
    }

    @Override
    public rx.Observable<Integer> clearCachedPosts() {
        // Load times in RepositoryCache are left untouched, so fresh categories then hit the
        // empty-database branch and refetch from the API.
        return postStore.createDatabaseRepository()
                .clearAll();
    }

    /**
     * Example: a load 90 minutes ago gives a diff of 5,400,000 > 3,600,000, so it updates; a load
     * 30 minutes ago gives 1,800,000, so it does not.
     */
    private boolean shouldUpdatePosts(String slug) {
        final long loadTime = updateTimeStore.getLoadTime(slug);
        final long diff = System.currentTimeMillis() - loadTime;
        timber.log.Timber.d("shouldUpdatePosts category= %s loadTime= %s diff= %s updatePeriod= %s",
                slug, loadTime, diff, updatePeriodMillis);
        return diff > updatePeriodMillis;
    }
}
