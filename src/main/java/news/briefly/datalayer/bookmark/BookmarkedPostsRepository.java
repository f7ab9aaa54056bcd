/*
 * Contract for streaming the list of bookmarked post entities as an Observable.
 */
package news.briefly.datalayer.bookmark;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import rx.Observable;

public interface BookmarkedPostsRepository {
    Observable<List<PostEntity>> loadBookmarkedPosts();
}
