/*
 * Forwards both statistics calls to a PostQuery built once over the injected PostApi, returning
 * their observables untouched. sendStatistics uses fetchByCategory and sendPushStatistics uses
 * fetchByTag.
 */
package news.briefly.datalayer.repository;

import news.briefly.business.model.StatisticsRepository;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.request.IntegerTriple;
import news.briefly.datalayer.remote.post.query.PostQuery;

public class SessionRepository implements StatisticsRepository {

    PostQuery remote;

    public SessionRepository(PostApi networkApi) {
        remote = new PostQuery(networkApi);
    }

    @Override
    public rx.Observable sendStatistics(IntegerTriple query) {
        return remote.fetchByCategory(query);
    }

    @Override
    public rx.Observable sendPushStatistics(IntegerTriple triple) {
        return remote.fetchByTag(triple);
    }
}
