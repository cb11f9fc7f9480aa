/*
 * Static wrappers over android.util.Log that drop each message unless BeagleNative reports logging
 * on and its level reaches the shared threshold.
 */
package ch.brivetro.digital.utils;

import android.util.Log;

import ch.brivetro.digital.BeagleNative;

/** Logcat output of the SDK, only while logging is enabled and up to the set level. */
public final class LogUtils {
    private static int logLvl = Log.INFO;

    private LogUtils() {
    }

    public static void setLogLvl(int lvl) {
        logLvl = lvl;
    }

    private static boolean enabled(int lvl) {
        // With the default INFO threshold, log is dropped while info and error pass. Any threshold
        // above ASSERT is capped there, which still silences all three.
        return BeagleNative.isLoggingEnabled() && lvl >= Math.min(logLvl, Log.ASSERT);
    }

    public static void log(String tag, String message) {
        if (enabled(Log.DEBUG)) Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable throwable) {
        if (enabled(Log.DEBUG)) Log.d(tag, message, throwable);
    }

    public static void info(String tag, String message) {
        if (enabled(Log.INFO)) Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (enabled(Log.ERROR)) Log.e(tag, message, throwable);
    }
}
