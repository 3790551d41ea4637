/* Stand-in for the VPN SDK (served by no registry): the SDK's logger, writing to android.util.Log. */
package app.tracker;

import android.util.Log;

public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger create(String tag) {
        return new Logger(tag);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }

    public void error(Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
