/*
 * Rx map step used by loginUser that casts each User and hands it to LoginRepositoryImpl.saveUser,
 * passing on the returned user.
 */
package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;

final class UserCacheAction implements rx.functions.Func1 {
    private final LoginRepositoryImpl repository;

    private UserCacheAction(LoginRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1 create(LoginRepositoryImpl repository) {
        return new UserCacheAction(repository);
    }

    @Override
    public Object call(Object x) {
        return repository.saveUser((User) x);
    }
}
