// Stand-in for Play services' InstanceID: tokens are made on the device (a random id per sender and scope, kept in preferences) instead of by Google's servers.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private final SharedPreferences tokens;

    private InstanceID(Context context) {
        tokens = context.getApplicationContext().getSharedPreferences("instance_id_tokens", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /** The same token comes back for a sender and scope until the app's data is cleared. */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        String key = authorizedEntity + "|" + scope;
        synchronized (InstanceID.class) {
            String token = tokens.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                tokens.edit().putString(key, token).commit();
            }
            return token;
        }
    }
}
