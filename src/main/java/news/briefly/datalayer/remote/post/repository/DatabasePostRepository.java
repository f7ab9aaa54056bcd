/*
 * Stores and reads posts and their category links in SQLite through StorIO. A category row keeps a
 * list of its post ids. getPostsByCategory first loads that row by slug, then loads the posts
 * whose ids are in it, newest publish_date first. saveCategoryPosts replaces a category's id list
 * with the ids of the given posts, while mergeCategoryPosts appends them to the stored list; both
 * then write the posts themselves. clearAll empties PostTable only, leaving the id lists in
 * CategoryTable.
 */
package news.briefly.datalayer.remote.post.repository;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public class DatabasePostRepository implements PostRepository {

    StorIOSQLite database;

    public DatabasePostRepository(StorIOSQLite database) {
        this.database = database;
    }

    @Override
    public Observable<PostEntity> getPostById(long id) {
        // The numeric id is inlined directly into the where clause, and the result is exposed
        // through StorIO's asRxObservable.
        return database.get()
                .object(PostEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("PostTable")
                        .where("id = " + id)
                        .build())
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity category) {

        // This lookup runs blocking when the method is called, not when the returned Observable is
        // subscribed, so calling it on the main thread does the disk read there.
        CategoryEntity cat = database.get()
                .object(CategoryEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("CategoryTable")
                        // quotes are doubled so the slug stays inside the SQL literal
                        .where("category_slug IN ('" + String.valueOf(category.getSlug()).replace("'", "''") + "')")
                        .build())
                .prepare()
                .executeAsBlocking();

        // A category missing from the table, or one stored without an id list, yields a single
        // empty list rather than an error.
        if(cat == null || cat.getPostIds() == null) {
            return Observable.<List<PostEntity>>just(new ArrayList<PostEntity>());
        }

        // The id list's toString is rewritten into an SQL IN list of quoted values: [3, 7] becomes
        // "[3','7]", then "('3','7]", then "('3','7')". Results are capped at 2000 rows, newest
        // first, and emitted once through a Single.
        return database.get()
                .listOfObjects(PostEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("PostTable")
                        .where("id IN " + cat.getPostIds().toString().replaceAll(", ", "','")
                                .replace("[", "('")
                                .replace("]", "')"))
                        .orderBy("publish_date DESC")
                        .limit(2000)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Replaces the category's id list with exactly the ids of posts, in their given order, then
     * upserts the category and then the posts.
     */
    public void saveCategoryPosts(List<PostEntity> posts, @NonNull CategoryEntity category) {

        CategoryEntity cat = database.get()
                .object(CategoryEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("CategoryTable")
                        .where("id = " + category.getId())
                        .build())
                .prepare()
                .executeAsBlocking();

        final ArrayList<Integer> ids = new ArrayList<>();

        for(PostEntity post : posts) {
            ids.add(post.getId());
        }

        // The caller's category object is modified in place, so it holds the new ids after this
        // method returns.
        category.setPostIds(ids);

        // An empty posts list leaves the stored category row untouched, so its earlier ids stay in
        // the database.
        if(category.getPostIds() != null && !category.getPostIds().isEmpty()) {
            database.put()
                    .object(category)
                    .prepare()
                    .executeAsBlocking();
        }

        // The posts are written after the category, as a blocking StorIO put of the whole list.
        database.put()
                .objects(posts)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Reads every row of PostTable, newest publish_date first with ties broken by ascending id,
     * and emits the list once.
     */
    public Observable<List<PostEntity>> getAllPosts() {

        return database.get()
                .listOfObjects(PostEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("PostTable")
                        .orderBy("publish_date DESC, id ASC")
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Adds the ids of posts to whatever list the category already has in the database, then
     * upserts the category and the posts.
     */
    public void mergeCategoryPosts(List<PostEntity> posts, @NonNull CategoryEntity category) {

        CategoryEntity cat = database.get()
                .object(CategoryEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("CategoryTable")
                        .where("id = " + category.getId())
                        .build())
                .prepare()
                .executeAsBlocking();

        // With no stored row or list, merging starts from an empty list and so gives the same ids
        // as saveCategoryPosts.
        if(cat == null || cat.getPostIds() == null) {
            category.setPostIds(new ArrayList<>());
        } else {
            category.setPostIds(cat.getPostIds());
        }

        // Ids are appended without a membership check, so stored [3, 7] merged with posts 7 and 9
        // gives [3, 7, 7, 9].
        for(PostEntity post : posts) {
            category.getPostIds().add(post.getId());
        }

        // The write is skipped only when the stored list and posts are both empty.
        if(category.getPostIds() != null && !category.getPostIds().isEmpty()) {
            database.put()
                    .object(category)
                    .prepare()
                    .executeAsBlocking();
        }

        database.put()
                .objects(posts)
                .prepare()
                .executeAsBlocking();
    }

    public Observable<Integer> clearAll(){
        // Deletion runs at once when clearAll is called; the returned Observable only emits the
        // deleted row count.
        com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult post = database.delete().byQuery(com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder()
                .table("PostTable")
                .build())
                .prepare()
                .executeAsBlocking();

        timber.log.Timber.d("clearAll %s deleted", post.numberOfRowsDeleted());

        return Observable.just(post.numberOfRowsDeleted());
    }

    /**
     * A blocking upsert of one post, with no change to any category's id list.
     */
    public void savePost(PostEntity post) {
        database.put().object(post).prepare().executeAsBlocking();
    }
}
