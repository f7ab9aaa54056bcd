package news.briefly.datalayer.remote.post.ids;

import java.util.List;

import rx.b_2;

/**
 * Supplies a list of post ids for a given source number.
 */
public interface PostIdSource {
    b_2<List<Integer>> getPostIds(int source);
}
