package news.briefly.datalayer.repository;

import news.briefly.datalayer.entity.AuthorizationEntity;
import rx.functions.Action1;

/**
 * Untyped Action1 that passes each emitted entity, with the bound repository, to the static
 * saveAuthorization.
 */
final class AuthorizationSaveAction implements Action1 {
  private final AuthorizationRepositoryImpl repository;

  private AuthorizationSaveAction(AuthorizationRepositoryImpl repository) {
    this.repository = repository;
  }

  @Override
  public void call(Object authorizationEntity) {
    AuthorizationRepositoryImpl.saveAuthorization(repository, (AuthorizationEntity) authorizationEntity);
  }

  public static Action1 create(AuthorizationRepositoryImpl repository) {
    return new AuthorizationSaveAction(repository);
  }
}
