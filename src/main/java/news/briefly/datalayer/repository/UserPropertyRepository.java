/*
 * Sends a user property to the server through ApiUserPropertyRepository. When a reply arrives, it
 * is stored in AppPreferences before being emitted.
 */
package news.briefly.datalayer.repository;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.response.EmptyReply;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.remote.user.ApiUserPropertyRepository;
import rx.functions.Func1;

public class UserPropertyRepository implements news.briefly.business.model.UserPropertyRepository {
    private final news.briefly.datalayer.remote.user.UserPropertyRepository remoteSource;
    private final AppPreferences cache;

    public UserPropertyRepository(PostApi networkApi, AppPreferences cache) {

        // The remote source is built here rather than injected, so it always uses the PostApi
        // given to this constructor.
        remoteSource = new ApiUserPropertyRepository(networkApi);
        this.cache = cache;
    }

    @Override
    public rx.Observable saveUserProperties(@NonNull UserPropertyEntity property) {
        return remoteSource.updateUserProperty(property).map(new Func1<EmptyReply, EmptyReply>() {
            @Override
            public EmptyReply call(EmptyReply reply) {
                // The preference write runs for each reply, and only on success. A remote error
                // skips it and goes straight to the subscriber.
                return cacheProperty(reply);
            }
        });
    }

    private EmptyReply cacheProperty(EmptyReply reply) {
        cache.setUserProperties(reply);
        return reply;
    }
}
