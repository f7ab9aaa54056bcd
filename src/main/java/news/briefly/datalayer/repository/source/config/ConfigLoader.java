/*
 * Forwards a config request with id, version and platform to PostApi.getConfigs and returns the
 * API's Observable unchanged, adding no caching or mapping.
 */
package news.briefly.datalayer.repository.source.config;

import java.util.List;

import news.briefly.datalayer.entity.Config;
import news.briefly.datalayer.network.PostApi;

public class ConfigLoader {
    PostApi postApi;

    public ConfigLoader(PostApi postApi) {
        this.postApi = postApi;
    }

    public rx.Observable<List<Config>> loadConfigs(int id, int version, String platform) {
        return postApi.getConfigs(id, version, platform);
    }
}
