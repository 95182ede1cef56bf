/*
 * Thin static wrappers around android.util.Log for error and debug output.
 */
package com.welbefen.pict.util;

import android.util.Log;

/**
 * All output goes under the single tag WELBEFEN_PICT.
 */
public class Logger {

    /**
     * Logs the message with no throwable attached.
     */
    public static void e(String msg) {
        e(msg, null);
    }

    /**
     * Takes the log text from the throwable's localized message, so this overload needs a non-null
     * throwable.
     */
    public static void e(Throwable e) {
        Log.e("WELBEFEN_PICT", e.getLocalizedMessage(), e);
    }

    public static void e(String msg, Throwable e) {
        Log.e("WELBEFEN_PICT", msg, e);
    }

    public static void d(String msg) {
        Log.d("WELBEFEN_PICT", msg);
    }
}
