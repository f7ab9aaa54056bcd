/*
 * Picks how to share the app. When the Facebook app package is installed and a network is up, it
 * builds a b_2 with a fixed app link and image and calls a() on it. Otherwise it falls back to
 * ShareHelper's bottom-sheet menu.
 */
package news.briefly.presentationlayer.additional;

import android.app.Activity;
import android.content.pm.PackageManager;

public class ShareLauncher {

    private final DeviceInfo deviceInfo;
    private Activity activity;

    public ShareLauncher(Activity activity, DeviceInfo deviceInfo) {
        this.activity = activity;
        this.deviceInfo = deviceInfo;
    }

    public void share() {

        if (isFacebookInstalled() && deviceInfo.isNetworkAvailable()) {
            com.b.a.b_2 shareDialog = new com.b.a.b_2(
                    activity,
                    "https://fb.me/APP_LINK_ID",
                    "http://images.example/bg_reivew_1200x700.png"
            );

            shareDialog.a();
        } else {
            new ShareHelper(activity).share(activity);
        }
    }

    private boolean isFacebookInstalled() {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // and that is the only case in which this check returns false.
            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
