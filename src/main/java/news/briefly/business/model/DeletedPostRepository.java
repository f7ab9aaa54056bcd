/*
 * Contract that emits the ids of the posts deleted on one portal.
 */
package news.briefly.business.model;

import java.util.List;

import rx.Observable;

public interface DeletedPostRepository {
    Observable<List<Integer>> getDeletedPostIds(int portalId);
}
