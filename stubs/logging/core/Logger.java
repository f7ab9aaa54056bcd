// Stand-in for an unidentified logging library (logging.core.Logger): messages go to the Android log.
package logging.core;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void verbose(String message) {
        Log.v("Logger", message);
    }
}
