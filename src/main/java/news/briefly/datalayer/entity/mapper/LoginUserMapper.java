/*
 * Sets the given User's token from the label, marks it as name-authorized and returns the same
 * User object.
 */
package news.briefly.datalayer.entity.mapper;

import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.entity.User;

public class LoginUserMapper {

    public User transform(User source, LabelledStrings object) {
        source.setToken(object.getLabel());
        source.setAuthorizationType(User.AuthorizationType.NAME);
        return source;
    }
}
