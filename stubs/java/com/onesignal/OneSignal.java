package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the OneSignal push SDK (4.x API): keeps the context, log level and app id it is
 * given and logs them; no push service is reached.
 */
public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    static LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    static Context appContext;
    static String appId;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        // visualLevel is ignored here; OneSignal shows on-screen alerts at it.
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context;
    }

    public static void setAppId(String id) {
        appId = id;
        if (logLevel == LOG_LEVEL.VERBOSE) Log.v("OneSignal", "app id " + id + ", context " + appContext);
    }
}
