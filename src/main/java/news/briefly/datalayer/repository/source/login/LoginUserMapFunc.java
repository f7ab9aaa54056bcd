/*
 * Rx map step for loginUser: casts each emitted User and passes it, with the LabelledStrings
 * captured at creation, to LoginRepositoryImpl.mapUser.
 */
package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.request.LabelledStrings;

final class LoginUserMapFunc implements rx.functions.Func1 {
    private final LoginRepositoryImpl repository;
    private final LabelledStrings params;

    private LoginUserMapFunc(LoginRepositoryImpl repository, LabelledStrings params) {
        this.repository = repository;
        this.params = params;
    }

    public static rx.functions.Func1 create(LoginRepositoryImpl repository, LabelledStrings params) {
        return new LoginUserMapFunc(repository, params);
    }

    @Override
    public Object call(Object x) {
        // A non-User item throws ClassCastException; the returned value is whatever the mapper
        // produces.
        return repository.mapUser(params, (User) x);
    }
}
