/*
 * Builds the login and logout repositories from shared dependencies, so both work on the same
 * AppPreferences instance where the signed-in user is stored or cleared.
 */
package news.briefly.datalayer.repository.source.login;

import android.content.Context;

import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.prefs.AppPreferences;

public class LoginComponentFactory {
    private final Context context;
    private AppPreferences preferences;
    private final AccountCommentApi accountApi;
    private LoginFbMapper loginFbMapper;
    private LoginUserMapper loginUserMapper;

    public LoginComponentFactory(Context context, AppPreferences preferences, AccountCommentApi accountApi, LoginFbMapper loginFbMapper, LoginUserMapper loginUserMapper) {
        this.context = context;
        this.preferences = preferences;
        this.accountApi = accountApi;
        this.loginFbMapper = loginFbMapper;
        this.loginUserMapper = loginUserMapper;
    }

    /**
     * Each call returns a new SessionClearer; it holds no state beyond preferences, so separate
     * instances behave alike.
     */
    public LogoutRepository logoutRepository() {
        return new SessionClearer(preferences);
    }

    /**
     * A new LoginRepositoryImpl per call, wired with the API, both mappers and the same
     * preferences.
     */
    public LoginRepository loginRepository() {
        return new LoginRepositoryImpl(accountApi, loginFbMapper, loginUserMapper, preferences);
    }
}
