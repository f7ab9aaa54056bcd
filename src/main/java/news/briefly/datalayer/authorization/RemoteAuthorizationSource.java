/*
 * Registers a new user. It fetches a push token, calls PostApi.registerUser with it and the
 * request's device fields, and maps the response to an AuthorizationEntity. Then, as a side effect
 * for each emitted entity, it registers the entity's push token through PushApi. The returned
 * Observable does nothing until subscribed, but the token fetch already happens inside load.
 */
package news.briefly.datalayer.authorization;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import news.briefly.datalayer.DataLayer;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.response.AccessTokenResponse;
import news.briefly.domain.callbacks.DefaultSubscriber;
import rx.Observable;

public class RemoteAuthorizationSource implements AuthorizationSource {
    private final AuthorizationEntityMapper mapper;
    private PostApi remoteDataSource;
    private final PushApi localDataSource;

    public RemoteAuthorizationSource(PostApi remoteDataSource, PushApi localDataSource, AuthorizationEntityMapper mapper) {
        this.mapper = mapper;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /** Returns null when the push token cannot be obtained. */
    @Override
    public Observable<AuthorizationEntity> load(Context context, AuthRequest request) {
        Observable<AuthorizationEntity> entityEntityTransaction = null;
        InstanceID instanceID = InstanceID.getInstance(context);
        try {
            // The token is fetched synchronously on the caller's thread and is also written back
            // into the request so the mapper sees it.
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);
            request.setToken(token);
            entityEntityTransaction = this.remoteDataSource.registerUser(
                    request.getPlatformId(), request.getVersion(), token, request.getDeviceModel(),
                    request.getExtra(), request.getTimeZone(), request.getLanguage(), request.getApiLevel(),
                    request.getClientVersion())
                    .map(response -> mapEntity(request, response))
                    .doOnNext(entity -> syncPushToken(request, entity));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return entityEntityTransaction;
    }

    private AuthorizationEntity mapEntity(AuthRequest request, AccessTokenResponse response) {
        return mapper.transform(request, response);
    }

    private void syncPushToken(AuthRequest request, AuthorizationEntity entity) {
        // Push registration is skipped while the static DataLayer.userId is -1.
        if (DataLayer.userId != -1) {
            localDataSource.registerPushUser(Integer.valueOf(request.getPlatformId()), entity.getPushToken(),
                    request.getVersion(), request.getDeviceModel(), request.getExtra(),
                    request.getTimeZone())
                    .subscribe(new DefaultSubscriber());
        }
    }
}
