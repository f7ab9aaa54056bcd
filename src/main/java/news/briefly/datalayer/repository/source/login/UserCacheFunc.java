/*
 * Rx map step used by loginFb: casts each item to User, stores it via
 * LoginRepositoryImpl.cacheUser and returns the same user downstream.
 */
package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;

final class UserCacheFunc implements rx.functions.Func1 {
    private final LoginRepositoryImpl repository;

    private UserCacheFunc(LoginRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1 create(LoginRepositoryImpl repository) {
        return new UserCacheFunc(repository);
    }

    @Override
    public Object call(Object x) {
        return repository.cacheUser((User) x);
    }
}
