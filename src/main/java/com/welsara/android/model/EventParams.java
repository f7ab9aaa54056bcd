/*
 * Builds the form-field map of a tracking event. Each setter puts its value under a fixed key and
 * drops null values, and build hands back a copy. A later call overwrites an earlier one on the
 * same key, so the order of setter and withParams calls decides which value wins.
 */
package com.welsara.android.model;

import java.util.HashMap;
import java.util.Map;

/** The form parameters of a tracking event. */
public class EventParams {

    /** Each setter puts one field under its own key; merged params go in where they are called. */
    public static class Builder {

        private final HashMap<String, String> params = new HashMap<>();

        private Builder put(String key, String value) {
            // Retrofit refuses a null field value, so a field with no value is left out
            if (value != null) params.put(key, value);
            return this;
        }

        /**
         * The key a setter writes is the one in its put call, not one taken from the method name;
         * withString, withValue, withText and withData write the user and session fields.
         */
        public Builder withString(String userId) {
            return put("user_id", userId);
        }

        public Builder withValue(String userToken) {
            return put("user_token", userToken);
        }

        public Builder withText(String sessionId) {
            return put("session_id", sessionId);
        }

        public Builder withData(String sessionToken) {
            return put("session_token", sessionToken);
        }

        public Builder appId(String appId) {
            return put("app_id", appId);
        }

        public Builder platform(String platform) {
            return put("platform", platform);
        }

        public Builder install(String install) {
            return put("is_install", install);
        }

        public Builder startTime(String startTime) {
            return put("start_time", startTime);
        }

        public Builder source(int source) {
            // An int can't be null, so this always adds the field; for example 3 becomes "3".
            return put("source", String.valueOf(source));
        }

        public Builder deviceId(String deviceId) {
            return put("device_id", deviceId);
        }

        public Builder sdkVersion(String sdkVersion) {
            return put("sdk_version", sdkVersion);
        }

        public Builder deviceName(String deviceName) {
            return put("device_name", deviceName);
        }

        public Builder deviceModel(String deviceModel) {
            return put("device_model", deviceModel);
        }

        public Builder withParams(Map<String, String> params) {
            // Merged entries go through put, so a null value is dropped and an existing key is
            // replaced. For example, after platform("android"), a map of platform to null keeps
            // "android", while a map of platform to "ios" replaces it.
            for (Map.Entry<String, String> e : params.entrySet()) put(e.getKey(), e.getValue());
            return this;
        }

        public Builder params(Map<String, String> params) {
            // Same as withParams.
            return withParams(params);
        }

        public Map<String, String> build() {
            // A copy, so setter calls made on the builder after build don't change a map already
            // returned.
            return new HashMap<>(params);
        }
    }
}
