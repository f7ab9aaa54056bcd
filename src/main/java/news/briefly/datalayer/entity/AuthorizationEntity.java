/*
 * Holds the device's authorization record: access token, optional id, push token and a
 * registration date kept as a long. The factory fills every field except accessToken, which stays
 * null until setAccessToken is called even though it is marked non-null. The StorIO resolvers in
 * this package read and write the package-private fields directly, bypassing the setters.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class AuthorizationEntity {

    @NonNull
    String accessToken;

    @Nullable
    Integer id;

    @NonNull
    String pushToken;

    @NonNull
    long registrationDate;


    public static AuthorizationEntity newAuthorizationEntity(@Nullable Integer id,
                                                             @NonNull String pushToken,
                                                             @NonNull long registrationDate) {
        AuthorizationEntity server = new AuthorizationEntity();
        server.pushToken = pushToken;
        server.registrationDate = registrationDate;
        server.id = id;
        return server;
    }


    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    @NonNull
    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(@NonNull String pushToken) {
        this.pushToken = pushToken;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(@NonNull long registrationDate) {
        this.registrationDate = registrationDate;
    }

    /**
     * Leaves out the id; each value starts on its own line, and the first line is blank.
     */
    @Override
    public String toString() {
        return "\nRegistration date: " + registrationDate +
                "\nPush Token: " + pushToken +
                "\nAccess Token: " + accessToken;
    }

}
