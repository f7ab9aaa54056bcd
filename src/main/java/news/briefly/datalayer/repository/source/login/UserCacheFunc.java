package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;

/**
 * Stores each User through cacheUser and passes the same object on.
 */
final class UserCacheFunc implements rx.c.e_2 {
    private final LoginRepositoryImpl repository;

    private UserCacheFunc(LoginRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.c.e_2 create(LoginRepositoryImpl repository) {
        return new UserCacheFunc(repository);
    }

    @Override
    public Object a(Object x) {
        return repository.cacheUser((User) x);
    }
}
