package com.peldavo.vivaradio.utilities;

/**
 * The app's log calls, written to the platform log.
 */
public class Log {

    /**
     * Error level only; tag and message are passed unchanged to android.util.Log.
     */
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
