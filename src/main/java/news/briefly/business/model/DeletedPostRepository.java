package news.briefly.business.model;

import java.util.List;

import rx.b_2;

public interface DeletedPostRepository {
    /**
     * portalId is a primitive int, as in PostApi.getDeletedPostIds.
     */
    b_2<List<Integer>> getDeletedPostIds(int portalId);
}
