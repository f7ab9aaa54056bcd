/*
 * Contract that fetches the configuration list for a given app version name.
 */
package news.briefly.business.model;

import java.util.List;

import news.briefly.datalayer.entity.Config;

import rx.Observable;

public interface ConfigRepository {
    Observable<List<Config>> getConfigs(String versionName);
}
