/*
 * Adapts the repository's fetch to RxJava's untyped Func1 so it can sit in an operator chain. Each
 * incoming value is cast to AuthorizationEntity and passed to fetchAuthorization along with the
 * request captured at creation, and the result is returned.
 */
package news.briefly.datalayer.repository;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.request.AuthRequest;
import rx.functions.Func1;

final class AuthorizationFetchFunction implements Func1 {
  private final AuthorizationRepositoryImpl repository;

  private final AuthRequest source;

  private AuthorizationFetchFunction(AuthorizationRepositoryImpl repository, AuthRequest source) {
    this.repository = repository;
    this.source = source;
  }

  @Override
  public Object call(Object authorizationEntity) {
    // A value that isn't an AuthorizationEntity fails the cast with ClassCastException.
    return repository.fetchAuthorization(source, (AuthorizationEntity) authorizationEntity);
  }

  public static Func1 create(AuthorizationRepositoryImpl repository,
      AuthRequest source) {
    return new AuthorizationFetchFunction(repository, source);
  }
}
