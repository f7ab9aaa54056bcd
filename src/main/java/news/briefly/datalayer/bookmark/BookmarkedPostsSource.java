/*
 * Loads bookmarked posts from the StorIO database as a reactive list.
 */
package news.briefly.datalayer.bookmark;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import rx.Observable;

public class BookmarkedPostsSource implements BookmarkedPostsRepository {
    private StorIOSQLite database;

    public BookmarkedPostsSource(StorIOSQLite database) {
        this.database = database;
    }

    @Override
    public Observable<List<PostEntity>> loadBookmarkedPosts() {
        // Selects PostTable rows with bookmark = 1, newest bookmark_date first, capped at 2000.
        // asRxObservable emits this result and, as StorIO does, emits again when that table
        // changes.
        return database.get()
                .listOfObjects(PostEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("PostTable")
                        .where("bookmark = 1")
                        .orderBy("bookmark_date DESC")
                        .limit(2000)
                        .build()
                )
                .prepare()
                .asRxObservable();
    }
}
