/*
 * Reads the access token from the JSON key "access-token", whose hyphen is not allowed in a Java
 * field name.
 */
package news.briefly.datalayer.response;

import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {

    @SerializedName("access-token")
    String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

}
