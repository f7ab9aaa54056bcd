/*
 * Delegates login and logout to objects obtained from LoginComponentFactory on each call,
 * returning their observables as is. The two login methods use its login repository, and logout
 * uses its logout repository.
 */
package news.briefly.datalayer.repository;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.request.StringTriple;
import news.briefly.datalayer.repository.source.login.LoginComponentFactory;

public class UserRepository implements news.briefly.business.model.UserRepository {
    private final LoginComponentFactory component;

    public UserRepository(LoginComponentFactory component) {
        this.component = component;
    }

    @Override
    public rx.Observable<User> loginWithFacebook(StringTriple request) {
        return component.loginRepository().loginFb(request);
    }

    @Override
    public rx.Observable<User> loginWithAccount(LabelledStrings labelled) {
        return component.loginRepository().loginUser(labelled);
    }

    @Override
    public rx.Observable logout() {
        // The result is a raw Observable, so callers get no element type from this method.
        return component.logoutRepository().logout();
    }
}
