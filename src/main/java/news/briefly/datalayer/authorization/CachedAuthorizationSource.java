/*
 * Updates an existing user on the server. It fetches a push token, stores it on the request, sends
 * the request's fields through PostApi.updateUser, and maps each response into an
 * AuthorizationEntity using the same request. Unlike the remote source, it also sends the
 * request's notice value and starts no push registration.
 */
package news.briefly.datalayer.authorization;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.response.AccessTokenResponse;
import rx.Observable;

public class CachedAuthorizationSource implements AuthorizationSource {
    private final AuthorizationEntityMapper mapper;
    private PostApi dataSource;

    public CachedAuthorizationSource(PostApi dataSource, AuthorizationEntityMapper mapper) {
        this.mapper = mapper;
        this.dataSource = dataSource;
    }

    /** Returns null when the push token cannot be obtained. */
    @Override
    public Observable<AuthorizationEntity> load(Context context, AuthRequest request) {
        Observable<AuthorizationEntity> entityEntityTransaction = null;
        InstanceID instanceID = InstanceID.getInstance(context);
        try {
            // getToken runs synchronously when load is called, before any subscriber exists, so
            // the caller's thread waits for it. The token also overwrites the request's own field,
            // which the mapper later reads.
            request.setToken(instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null));
            entityEntityTransaction = this.dataSource.updateUser(request.getNotice(),
                    request.getPlatformId(), request.getVersion(), request.getToken(),
                    request.getDeviceModel(), request.getExtra(), request.getTimeZone(), request.getLanguage(),
                    request.getApiLevel(), request.getClientVersion())
                    .map(response -> mapEntity(request, response));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return entityEntityTransaction;
    }

    /**
     * Passes the original request along with the response so the mapper can combine both.
     */
    private AuthorizationEntity mapEntity(AuthRequest request, AccessTokenResponse response) {
        return mapper.transform(request, response);
    }
}
