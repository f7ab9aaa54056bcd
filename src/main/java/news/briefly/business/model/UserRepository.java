package news.briefly.business.model;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.request.StringTriple;

import rx.Observable;

public interface UserRepository {
    /**
     * Both login methods emit a User; logout returns a raw Observable without one.
     */
    Observable<User> loginWithAccount(LabelledStrings labelledStrings);
    Observable<User> loginWithFacebook(StringTriple facebookLoginRequest);
    Observable logout();
}
