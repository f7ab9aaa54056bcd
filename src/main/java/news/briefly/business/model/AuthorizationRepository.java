/*
 * Authorization contract: both login calls take an AuthRequest and emit an AuthorizationEntity
 * through an RxJava Observable.
 */
package news.briefly.business.model;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.request.AuthRequest;

import rx.Observable;

public interface AuthorizationRepository {
    Observable<AuthorizationEntity> login(AuthRequest request);

    Observable<AuthorizationEntity> loginSilently(AuthRequest authRequest);
}
