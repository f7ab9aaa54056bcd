/*
 * Takes the User inside a Facebook profile response, sets its token from the triple's extra value,
 * marks it as Facebook-authorized and returns that same User object.
 */
package news.briefly.datalayer.entity.mapper;

import news.briefly.datalayer.request.StringTriple;
import news.briefly.datalayer.response.ProfileResponse;
import news.briefly.datalayer.entity.User;

public class LoginFbMapper {

    public User transform(ProfileResponse profileResponse, StringTriple stringTriple) {
        User result = profileResponse.getProfile();
        result.setToken(stringTriple.getExtra());
        result.setAuthorizationType(User.AuthorizationType.FACEBOOK);
        return result;
    }
}
