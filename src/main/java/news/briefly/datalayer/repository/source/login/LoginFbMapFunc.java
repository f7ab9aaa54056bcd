/*
 * Rx map step for loginFb: casts each ProfileResponse and passes it, with the StringTriple
 * captured at creation, to LoginRepositoryImpl.mapFbUser.
 */
package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.request.StringTriple;
import news.briefly.datalayer.response.ProfileResponse;

final class LoginFbMapFunc implements rx.functions.Func1 {
    private final LoginRepositoryImpl repository;
    private final StringTriple facebookParams;

    private LoginFbMapFunc(LoginRepositoryImpl repository, StringTriple facebookParams) {
        this.repository = repository;
        this.facebookParams = facebookParams;
    }

    public static rx.functions.Func1 create(LoginRepositoryImpl repository, StringTriple facebookParams) {
        return new LoginFbMapFunc(repository, facebookParams);
    }

    @Override
    public Object call(Object x) {
        // The cast throws ClassCastException if the upstream emits anything other than a
        // ProfileResponse.
        return repository.mapFbUser(facebookParams, (ProfileResponse) x);
    }
}
