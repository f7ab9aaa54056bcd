package news.briefly.datalayer.repository;

import news.briefly.datalayer.entity.AuthorizationEntity;
import rx.functions.Action1;

/**
 * Same shape as the save action: each entity is routed to the bound repository's storeAuthorization
 * as well.
 */
final class AuthorizationStoreAction implements Action1 {
  private final AuthorizationRepositoryImpl repository;

  private AuthorizationStoreAction(AuthorizationRepositoryImpl repository) {
    this.repository = repository;
  }

  @Override
  public void call(Object authorizationEntity) {
    repository.storeAuthorization((AuthorizationEntity) authorizationEntity);
  }

  public static Action1 create(AuthorizationRepositoryImpl repository) {
    return new AuthorizationStoreAction(repository);
  }
}
