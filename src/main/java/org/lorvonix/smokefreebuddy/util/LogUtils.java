/*
 * Thin wrappers that write to the Android log under the fixed tag "SFB", plus sendError methods
 * that report to Crashlytics instead of the local log.
 */
package org.lorvonix.smokefreebuddy.util;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class LogUtils {
    private LogUtils() {
    }

    public static void info(String message) {
        Log.i("SFB", message);
    }

    public static void info(String message, Throwable throwable) {
        Log.i("SFB", message, throwable);
    }

    public static void debug(String message) {
        Log.d("SFB", message);
    }

    public static void debug(String message, Throwable throwable) {
        Log.d("SFB", message, throwable);
    }

    public static void error(String message) {
        Log.e("SFB", message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("SFB", message, throwable);
    }

    public static void error(Throwable throwable) {
        // Uses the throwable's localized message as the log text, alongside its stack trace.
        Log.e("SFB", throwable.getLocalizedMessage(), throwable);
    }

    public static void sendError(String message) {
        // Wraps the text in a new Exception so Crashlytics records it as a non-fatal exception,
        // and nothing is written to logcat.
        Crashlytics.logException(new Exception(message));
    }

    public static void sendError(Exception newException) {
        Crashlytics.logException(newException);
    }
}
