/*
 * Stand-in for the Crashlytics crash-reporting kit, which can't be had here: it keeps no reports
 * and sends nothing, it only writes what it is given to the Android log.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Fabric;

/**
 * Crash-reporting kit stand-in with the members the app calls.
 */
public class Crashlytics extends Fabric.Kit {

    private static final String TAG = "Crashlytics";

    /** Logs a caught exception. */
    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }

    /** Logs a line of text. */
    public static void log(String message) {
        Log.i(TAG, message);
    }
}
