// Stand-in for Play services' App Invites: Play services can't be had here, so no invitation is ever found.
package com.google.android.gms.appinvite;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppInvite {

    public static final Api API = new Api("AppInvite.API");

    private AppInvite() {
    }

    public static final class AppInviteApi {

        /** Status code of a call that Play services could not serve. */
        private static final int API_NOT_CONNECTED = 17;

        private AppInviteApi() {
        }

        public static PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client,
                Activity activity, boolean launchDeepLink) {
            return new PendingResult<>(new AppInviteInvitationResult(new Status(API_NOT_CONNECTED), null));
        }
    }
}
