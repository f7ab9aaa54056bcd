/*
 * Reads the user from the JSON key "profile"; the field stays null when that key is absent.
 */
package news.briefly.datalayer.response;

import com.google.gson.annotations.SerializedName;

import news.briefly.datalayer.entity.User;

public class ProfileResponse {
    @SerializedName("profile")
    User profile;

    public User getProfile() {
        return profile;
    }
}
