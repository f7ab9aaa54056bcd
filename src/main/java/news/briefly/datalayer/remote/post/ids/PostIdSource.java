/*
 * Contract for anything that supplies an observable list of integer post ids for a numeric source.
 */
package news.briefly.datalayer.remote.post.ids;

import java.util.List;

import rx.Observable;

public interface PostIdSource {
    Observable<List<Integer>> getPostIds(int source);
}
