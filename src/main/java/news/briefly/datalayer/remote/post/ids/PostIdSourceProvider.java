/*
 * Holds one PostApi and wraps it in a new ApiPostIdSource on each createSource call, so callers
 * see only the PostIdSource interface.
 */
package news.briefly.datalayer.remote.post.ids;

import news.briefly.datalayer.network.PostApi;

public class PostIdSourceProvider {

    private final PostApi api;

    public PostIdSourceProvider(PostApi api) {
        this.api = api;
    }

    public PostIdSource createSource() {
        return new ApiPostIdSource(api);
    }
}
