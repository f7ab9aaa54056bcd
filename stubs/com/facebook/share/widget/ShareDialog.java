// Stand-in for the Facebook SDK's ShareDialog: Facebook can't be reached here, so no share dialog can be shown.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    public ShareDialog(Activity activity) {
    }

    /** Neither the Facebook app nor its web dialog can be had here. */
    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    /** show(content): reached only when canShow is true, which it never is here. */
    public void b(ShareLinkContent content) {
    }
}
