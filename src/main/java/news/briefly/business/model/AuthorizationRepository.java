package news.briefly.business.model;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.request.AuthRequest;

import rx.b_2;

/**
 * Both login variants take the same request type and yield the same entity type.
 */
public interface AuthorizationRepository {
    b_2<AuthorizationEntity> login(AuthRequest request);

    b_2<AuthorizationEntity> loginSilently(AuthRequest authRequest);
}
