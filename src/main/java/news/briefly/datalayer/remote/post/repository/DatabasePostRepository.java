package news.briefly.datalayer.remote.post.repository;

import android.support.annotation.NonNull;

import com.c.a.c.c_2;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;

import rx.b_2;

public class DatabasePostRepository implements PostRepository {

    c_2 database;

    public DatabasePostRepository(c_2 database) {
        this.database = database;
    }

    @Override
    public b_2<PostEntity> getPostById(long id) {
        // The id is a long, so it is concatenated into the where clause unquoted.
        return database.b()
                .b(PostEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("PostTable")
                        .a("id = " + id)
                        .a())
                .a()
                .b();
    }

    @Override
    public b_2<List<PostEntity>> getPostsByCategory(@NonNull CategoryEntity category) {

        // Reads the stored category by slug to get its post id list. A null slug becomes the text
        // "null" through String.valueOf.
        CategoryEntity cat = database.b()
                .b(CategoryEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("CategoryTable")
                        // quotes are doubled so the slug stays inside the SQL literal
                        .a("category_slug IN ('" + String.valueOf(category.getSlug()).replace("'", "''") + "')")
                        .a())
                .a()
                .a();

        return database.b()
                .a(PostEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("PostTable")
                        .a("id IN " + cat.getPostIds().toString().replaceAll(", ", "','")
                                .replace("[", "('")
                                .replace("]", "')"))
                        .b("publish_date DESC")
                        .a(2000)
                        .a())
                .a()
                .d()
                .a();
    }

    /**
     * Replaces the passed category's post ids with exactly the ids of posts, in the same order,
     * then stores them.
     */
    public void saveCategoryPosts(List<PostEntity> posts, @NonNull CategoryEntity category) {

        CategoryEntity cat = database.b()
                .b(CategoryEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("CategoryTable")
                        .a("id = " + category.getId())
                        .a())
                .a()
                .a();

        final ArrayList<Integer> ids = new ArrayList<>();

        for(PostEntity post : posts) {
            ids.add(post.getId());
        }

        // This changes the caller's category object, not a copy.
        category.setPostIds(ids);

        // The category row is written only when the id list is non-empty. The posts themselves are
        // always written.
        if(category.getPostIds() != null && !category.getPostIds().isEmpty()) {
            database.c()
                    .a(category)
                    .a()
                    .b();
        }

        database.c()
                .a(posts)
                .a()
                .b();
    }

    /**
     * Posts sharing a publish date are ordered by ascending id, which keeps the order stable
     * between reads.
     */
    public b_2<List<PostEntity>> getAllPosts() {

        return database.b()
                .a(PostEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("PostTable")
                        .b("publish_date DESC, id ASC")
                        .a())
                .a()
                .d()
                .a();
    }

    /**
     * Appends the ids of posts to the stored category's list. Ids already present are added again,
     * not skipped.
     */
    public void mergeCategoryPosts(List<PostEntity> posts, @NonNull CategoryEntity category) {

        CategoryEntity cat = database.b()
                .b(CategoryEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("CategoryTable")
                        .a("id = " + category.getId())
                        .a())
                .a()
                .a();

        // With no stored category or no stored list, the merge starts from an empty list.
        if(cat == null || cat.getPostIds() == null) {
            category.setPostIds(new ArrayList<>());
        } else {
            category.setPostIds(cat.getPostIds());
        }

        for(PostEntity post : posts) {
            category.getPostIds().add(post.getId());
        }

        // The list is never null here. It is empty only when nothing was stored and posts is
        // empty, and then the category row is left as it was.
        if(category.getPostIds() != null && !category.getPostIds().isEmpty()) {
            database.c()
                    .a(category)
                    .a()
                    .b();
        }

        database.c()
                .a(posts)
                .a()
                .b();
    }

    /**
     * The delete runs when this method is called, not when the result is subscribed to. The result
     * emits the count of deleted rows.
     */
    public b_2<Integer> clearAll(){
        com.c.a.c.b.a.c_2 post = database.d().a(com.c.a.c.c.a_2.d()
                .a("PostTable")
                .a())
                .a()
                .b();

        h.a.a_2.a("clearAll %s deleted", post.a());

        return b_2.b(post.a());
    }

    public void savePost(PostEntity post) {
        database.c().a(post).a().b();
    }
}
