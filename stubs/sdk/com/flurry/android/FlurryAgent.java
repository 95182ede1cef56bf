/*
 * Stand-in for the Flurry analytics agent: the analytics service can't be had here, and the
 * served agent lacks four of the calls the app makes. It sends nothing; events go to the log.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Analytics agent stand-in with the static members the app calls.
 */
public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private static boolean logEnabled;
    private static boolean logEvents;

    private FlurryAgent() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    public static void init(Context context, String apiKey) {
        log("init");
    }

    public static void onStartSession(Context context, String apiKey) {
        log("session started");
    }

    public static void onEndSession(Context context) {
        log("session ended");
    }

    public static void setUserId(String userId) {
        log("user " + userId);
    }

    /** Writes the event to the log when event logging is on. */
    public static void logEvent(String eventId) {
        if (logEvents) {
            log("event " + eventId);
        }
    }

    private static void log(String text) {
        if (logEnabled) {
            Log.d(TAG, text);
        }
    }
}
