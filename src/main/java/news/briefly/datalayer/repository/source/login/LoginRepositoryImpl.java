/*
 * Logs a user in through AccountCommentApi and, on success, turns the response into a User with a
 * mapper and stores it in AppPreferences before emitting it. loginFb maps a ProfileResponse via
 * LoginFbMapFunc then UserCacheFunc; loginUser maps an API User via LoginUserMapFunc then
 * UserCacheAction. The package-private helpers are what those callbacks call back into.
 */
package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.request.StringTriple;
import news.briefly.datalayer.response.ProfileResponse;
import news.briefly.datalayer.prefs.AppPreferences;

public class LoginRepositoryImpl implements LoginRepository {

    private final AccountCommentApi accountApi;
    private final LoginFbMapper loginFbMapper;
    private final LoginUserMapper loginUserMapper;
    private final AppPreferences preferences;

    public LoginRepositoryImpl(AccountCommentApi accountApi, LoginFbMapper loginFbMapper, LoginUserMapper loginUserMapper,
                               AppPreferences preferences) {
        this.accountApi = accountApi;
        this.loginFbMapper = loginFbMapper;
        this.loginUserMapper = loginUserMapper;
        this.preferences = preferences;
    }

    @Override
    public rx.Observable<User> loginFb(final StringTriple facebookParams) {
        // API arguments go in the order extra, first, second; the mapping and storing happen only
        // when the returned Observable is subscribed and emits.
        return accountApi.facebookLogin(facebookParams.getExtra(), facebookParams.getFirst(), facebookParams.getSecond())
            .map(LoginFbMapFunc.create(this, facebookParams))
            .map(UserCacheFunc.create(this));
    }

    User mapFbUser(StringTriple facebookParams, ProfileResponse profileResponse) {
        return loginFbMapper.transform(profileResponse, facebookParams);
    }

    /**
     * Writes the user to preferences and returns it unchanged so the chain keeps emitting the same
     * object.
     */
    final User cacheUser(User user) {
        preferences.setUser(user);
        return user;
    }

    @Override
    public rx.Observable<User> loginUser(final LabelledStrings params) {
        return accountApi.accountLogin(params.getLabel(), params.getFirst(), params.getSecond())
            .map(LoginUserMapFunc.create(this, params))
            .map(UserCacheAction.create(this));
    }

    User mapUser(final LabelledStrings params, User user) {
        return loginUserMapper.transform(user, params);
    }

    /**
     * Same effect as cacheUser; loginUser reaches it through UserCacheAction.
     */
    User saveUser(final User user) {
        preferences.setUser(user);
        return user;
    }

}
