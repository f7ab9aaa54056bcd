package news.briefly.datalayer.bookmark;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import rx.b_2;

/**
 * Supplies the list of bookmarked posts.
 */
public interface BookmarkedPostsRepository {
    b_2<List<PostEntity>> loadBookmarkedPosts();
}
