// Stand-in for OneSignal push (com.onesignal.OneSignal), whose dependencies aren't served here.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    /**
     * Empty here; the real call sets the OneSignal app.
     */
    public static void setAppId(String appId) {
    }
}
