/*
 * Fetches configuration entries through ConfigLoader, forwarding the caller's filter.
 */
package news.briefly.datalayer.repository;

import java.util.List;

import news.briefly.datalayer.entity.Config;
import news.briefly.datalayer.repository.source.config.ConfigLoader;

public class ConfigRepository implements news.briefly.business.model.ConfigRepository {
    ConfigLoader remote;

    public ConfigRepository(ConfigLoader remote) {
        this.remote = remote;
    }

    @Override
    public rx.Observable<List<Config>> getConfigs(String filter) {
        // The two integers are the same on every call, so only the filter varies between requests.
        return remote.loadConfigs(17, 1, filter);
    }
}
