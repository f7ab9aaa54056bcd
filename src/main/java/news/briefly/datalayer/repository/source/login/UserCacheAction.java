package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;

/**
 * Returns the stored user so the chain continues with it.
 */
final class UserCacheAction implements rx.c.e_2 {
    private final LoginRepositoryImpl repository;

    private UserCacheAction(LoginRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.c.e_2 create(LoginRepositoryImpl repository) {
        return new UserCacheAction(repository);
    }

    @Override
    public Object a(Object x) {
        return repository.saveUser((User) x);
    }
}
