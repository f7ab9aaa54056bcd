package news.briefly.business.model;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.request.StringTriple;

import rx.b_2;

public interface UserRepository {
    /**
     * Both login methods emit a User; logout returns a raw b_2 without one.
     */
    b_2<User> loginWithAccount(LabelledStrings labelledStrings);
    b_2<User> loginWithFacebook(StringTriple facebookLoginRequest);
    b_2 logout();
}
