/*
 * Starts and stops a debug helper for a Context, but only when the isShowFps preference is on and
 * the device runs API level 16 or higher. start and stop work as a pair: the enabled flag records
 * whether the start call went through, and stop acts only when it did.
 */
package news.briefly.presentationlayer.additional;

import android.content.Context;
import android.os.Build;

import news.briefly.datalayer.prefs.AppPreferences;

public class DebugTools {

    private final AppPreferences settings;
    private Context context;
    /**
     * Set only after the start call returns without throwing, so stop never makes its call for a
     * helper that was not started.
     */
    private boolean enabled;

    public DebugTools(AppPreferences settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    public void start() {
        if (settings.isShowFps()) {
            try {
                // On devices below Jelly Bean, start does nothing and enabled stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    com.a.a.a_2.a().a(context);
                    enabled = true;
                }
            } catch (Exception e) {
               // Failures are logged and swallowed so the caller carries on, and enabled stays
               // false.
               timber.log.Timber.e(e);
            }
        }
    }

    public void stop() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && enabled) {
                com.a.a.a_2.a(context);
                enabled = false;
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }
}
