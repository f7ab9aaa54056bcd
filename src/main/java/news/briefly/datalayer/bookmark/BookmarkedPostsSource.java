package news.briefly.datalayer.bookmark;

import com.c.a.c.c_2;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import rx.b_2;

public class BookmarkedPostsSource implements BookmarkedPostsRepository {
    private c_2 database;

    public BookmarkedPostsSource(c_2 database) {
        this.database = database;
    }

    @Override
    public b_2<List<PostEntity>> loadBookmarkedPosts() {
        // Only rows with bookmark = 1, newest bookmark_date first, at most 2000 rows.
        return database.b()
                .a(PostEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("PostTable")
                        .a("bookmark = 1")
                        .b("bookmark_date DESC")
                        .a(2000)
                        .a()
                )
                .a()
                .c();
    }
}
