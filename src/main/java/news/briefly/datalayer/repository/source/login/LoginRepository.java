/*
 * Login contract with two entry points, one taking a StringTriple and one taking LabelledStrings;
 * each returns an Observable of User.
 */
package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.request.StringTriple;

public interface LoginRepository {

    rx.Observable<User> loginFb(StringTriple facebookParams);

    rx.Observable<User> loginUser(LabelledStrings params);

}
