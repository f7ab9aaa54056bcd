/*
 * Logs in by starting from a locally stored authorization and deciding whether to reuse it,
 * refresh it through the cached source, or fetch a new one from the remote source. Both login
 * paths then store the result, putting the push token into preferences and the entity into the
 * StorIO database. login refreshes only when the stored entity fails the validity check or an
 * application update is pending. loginSilently refreshes whenever an entity exists. An entity
 * counts as valid when its push token is non-empty and its registration date is at most three days
 * old.
 */
package news.briefly.datalayer.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.concurrent.TimeUnit;

import news.briefly.business.model.AuthorizationRepository;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.authorization.AuthorizationSourceFactory;

public class AuthorizationRepositoryImpl implements AuthorizationRepository {
    private final AuthorizationSourceFactory authSource;
    private final AuthorizationEntityMapper mapper;
    private final StorIOSQLite database;
    private final AppPreferences preferences;
    private final Context context;

    public AuthorizationRepositoryImpl(AuthorizationSourceFactory authSource,
                                       AuthorizationEntityMapper mapper,
                                       @NonNull StorIOSQLite database,
                                       AppPreferences preferences, Context context) {
        this.authSource = authSource;
        this.mapper = mapper;
        this.database = database;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public rx.Observable<AuthorizationEntity> login(AuthRequest request) {
        // The result of flatMap is stored in doOnNext, so a reused, refreshed or new entity is
        // persisted the same way before subscribers receive it.
        return authSource
                .localSource()
                    .load(context, request)
                    .flatMap(entity -> fetchAuthorizationIfStale(request, entity))
                    .doOnNext(entity -> { storeAuthorization(entity); });
    }

    // Reuses the stored authorization while it is valid and no application update is pending
    final rx.Observable<AuthorizationEntity> fetchAuthorizationIfStale(AuthRequest request, AuthorizationEntity entity) {
        // A null entity means nothing is stored locally, so a fresh login goes to the remote
        // source.
        if (entity == null) return authSource.remoteSource().load(context, request);
        if (!isAuthorizationValid(entity) || preferences.checkApplicationUpdate()) {
            // The stored access token travels on the request as the notice, so the cached source
            // can refresh from it.
            request.setNotice(entity.getAccessToken());
            return authSource.cachedSource().load(context, request);
        }
        else return rx.Observable.just(entity);
    }

    @Override
    public rx.Observable<AuthorizationEntity> loginSilently(AuthRequest request) {
        return authSource.localSource()
                .load(context, request)
                .flatMap(entity-> fetchAuthorization(request, entity))
                .doOnNext(entity -> { storeAuthorization(entity); });
    }

    /**
     * Unlike fetchAuthorizationIfStale, there is no validity check here: any existing entity is
     * refreshed through the cached source.
     */
    final rx.Observable<AuthorizationEntity> fetchAuthorization(AuthRequest request, AuthorizationEntity entity) {
        if(entity == null) return authSource.remoteSource().load(context, request);
        else {
            final String jwt = entity.getAccessToken();
            request.setNotice(jwt);
            return authSource.cachedSource().load(context, request);
        }
    }

    /**
     * Runs inside doOnNext, so executeAsBlocking blocks whichever thread emits the entity.
     */
    void storeAuthorization(AuthorizationEntity entity) {
        preferences.setRegistrationId(entity.getPushToken());
        database.put().object(entity)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * The registration date is compared as milliseconds against now. For example, registered 2
     * days ago gives 172,800,000 ≤ 259,200,000 and is valid, while 4 days ago is not.
     */
    public boolean isAuthorizationValid(AuthorizationEntity entity) {
        return entity != null
                && entity.getPushToken() != null
                && !entity.getPushToken().isEmpty()
                && System.currentTimeMillis() - entity.getRegistrationDate() <=
                TimeUnit.DAYS.toMillis(3);
    }
}
