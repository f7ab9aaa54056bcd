package news.briefly.datalayer.repository;

import news.briefly.datalayer.entity.AuthorizationEntity;
import rx.functions.Action1;

/**
 * Same shape as the save action, but each entity is routed to the static storeAuthorization
 * instead.
 */
final class AuthorizationStoreAction implements Action1 {
  private final AuthorizationRepositoryImpl repository;

  private AuthorizationStoreAction(AuthorizationRepositoryImpl repository) {
    this.repository = repository;
  }

  @Override
  public void call(Object authorizationEntity) {
    AuthorizationRepositoryImpl.storeAuthorization(repository, (AuthorizationEntity) authorizationEntity);
  }

  public static Action1 create(AuthorizationRepositoryImpl repository) {
    return new AuthorizationStoreAction(repository);
  }
}
