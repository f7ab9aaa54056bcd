/*
 * Lets repository storage serve as an RxJava side-effect callback, for example in doOnNext, by
 * binding one repository instance through the static create method.
 */
package news.briefly.datalayer.repository;

import news.briefly.datalayer.entity.AuthorizationEntity;
import rx.functions.Action1;

/**
 * Untyped Action1 that passes each emitted entity to the bound repository's
 * storeAuthorization.
 */
final class AuthorizationSaveAction implements Action1 {
  private final AuthorizationRepositoryImpl repository;

  private AuthorizationSaveAction(AuthorizationRepositoryImpl repository) {
    this.repository = repository;
  }

  @Override
  public void call(Object authorizationEntity) {
    // The cast throws ClassCastException for any value that isn't an AuthorizationEntity, and the
    // exception goes to whoever invoked the action.
    repository.storeAuthorization((AuthorizationEntity) authorizationEntity);
  }

  public static Action1 create(AuthorizationRepositoryImpl repository) {
    return new AuthorizationSaveAction(repository);
  }
}
