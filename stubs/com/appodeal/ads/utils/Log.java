/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.utils;

/** Writes to android.util.Log under the tag "Appodeal". */
public class Log {
    public enum LogLevel {
        none, debug, verbose
    }

    public static void log(String tag, String event, String message) {
        log(tag, event, message, LogLevel.debug);
    }

    public static void log(String tag, String event, String message, LogLevel level) {
        String text = tag + " [" + event + "]: " + message;
        if (level == LogLevel.verbose) {
            android.util.Log.v("Appodeal", text);
        } else {
            android.util.Log.d("Appodeal", text);
        }
    }

    public static void log(Throwable throwable) {
        android.util.Log.w("Appodeal", throwable);
    }
}
