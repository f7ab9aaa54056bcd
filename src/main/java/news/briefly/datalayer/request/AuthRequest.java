/*
 * Holds the fields of an authentication request. Field names act as JSON names for Gson, and token
 * is mapped explicitly. The constructor fixes version, API level, client version and an empty
 * extra, while token and notice are filled in later by setters. The nested factory supplies the
 * platform id, device model, default time zone id and default locale language.
 */
package news.briefly.datalayer.request;

import android.os.Build;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.TimeZone;

import news.briefly.presentationlayer.additional.DeviceInfo;

public class AuthRequest {

    private int platformId;
    private int version;
    @SerializedName("token")
    private String token;
    private String extra;
    private String deviceModel;
    private String timeZone;
    private String language;
    private int apiLevel;
    private String clientVersion;
    /**
     * Stays null unless setNotice is called; by default Gson leaves null fields out of the JSON.
     */
    @Nullable
    private String notice;

    public AuthRequest(int platformId, String deviceModel, String timeZone, String language) {
        this.platformId = platformId;
        this.version = 1;
        this.deviceModel = deviceModel;
        this.extra = "";

        this.timeZone = timeZone;
        this.language = language;
        this.apiLevel = 3;
        this.clientVersion = "1.1.0";
    }

    @Nullable
    public String getNotice() {
        return notice;
    }

    public void setNotice(@Nullable String notice) {
        this.notice = notice;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getVersion() {
        return version;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getExtra() {
        return extra;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getLanguage() {
        return language;
    }

    public static class AuthRequestFactory {
        /**
         * Values come from Build.MODEL, the default TimeZone id such as "Europe/Paris", and the
         * language code of the default Locale such as "en".
         */
        public AuthRequest create(DeviceInfo deviceInfo) {
            return new AuthRequest(17, Build.MODEL,
                    TimeZone.getDefault().getID(), Locale.getDefault().getLanguage());
        }
    }
}
