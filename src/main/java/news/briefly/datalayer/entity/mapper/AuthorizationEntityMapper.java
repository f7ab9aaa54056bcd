/*
 * Combines a push-registration request and the access-token response into one AuthorizationEntity,
 * taking the push token from the request and the access token from the response.
 */
package news.briefly.datalayer.entity.mapper;

import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.response.AccessTokenResponse;
import news.briefly.datalayer.entity.AuthorizationEntity;

public class AuthorizationEntityMapper {
    public AuthorizationEntity transform(AuthRequest authRequest, AccessTokenResponse accessTokenResponse) {
        AuthorizationEntity result = new AuthorizationEntity();
        // Every entity built here gets the same id, 0.
        result.setId(0);
        result.setPushToken(authRequest.getToken());
        // The registration date is the current time in epoch milliseconds, taken when the mapping
        // runs.
        result.setRegistrationDate(System.currentTimeMillis());
        result.setAccessToken(accessTokenResponse.getAccessToken());
        return result;
    }
}
