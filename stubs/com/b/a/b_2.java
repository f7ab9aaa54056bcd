// Stand-in for the Facebook app-invite dialog (an app link with a preview image): Facebook can't be reached here, so nothing is shown.
package com.b.a;

import android.app.Activity;

public class b_2 {

    public b_2(Activity activity, String appLinkUrl, String previewImageUrl) {
    }

    /** show(). */
    public void a() {
    }
}
