// Stand-in for Play services' AppInviteReferral: the deep link an invitation intent carries.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {

    private AppInviteReferral() {
    }

    public static String getDeepLink(Intent intent) {
        return intent == null ? null : intent.getDataString();
    }
}
