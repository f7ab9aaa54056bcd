package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in account. The API sends id, name and photo; the token and the way of login are
 * added on this device.
 */
public class User {

    @SerializedName("id")
    Integer id;

    @SerializedName("name")
    String name;

    @SerializedName("photo")
    String photo;

    String token;

    AuthorizationType authorizationType;

    public enum AuthorizationType {
        FACEBOOK,
        NAME
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAuthorizationType(AuthorizationType authorizationType) {
        this.authorizationType = authorizationType;
    }
}
