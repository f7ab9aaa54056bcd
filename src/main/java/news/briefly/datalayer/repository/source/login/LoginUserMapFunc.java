package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.request.LabelledStrings;

/**
 * Keeps the login params so mapUser can combine them with the server's User.
 */
final class LoginUserMapFunc implements rx.c.e_2 {
    private final LoginRepositoryImpl repository;
    private final LabelledStrings params;

    private LoginUserMapFunc(LoginRepositoryImpl repository, LabelledStrings params) {
        this.repository = repository;
        this.params = params;
    }

    public static rx.c.e_2 create(LoginRepositoryImpl repository, LabelledStrings params) {
        return new LoginUserMapFunc(repository, params);
    }

    @Override
    public Object a(Object x) {
        // A value that is not a User throws ClassCastException.
        return repository.mapUser(params, (User) x);
    }
}
