/*
 * Stand-in for the Fabric kit loader of the crash-reporting service, which can't be had here:
 * there is nothing to start, so it starts nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starts kits; the stand-in's kits need no start.
 */
public class Fabric {

    /** A kit that Fabric starts. */
    public abstract static class Kit {
    }

    /** Takes the kits the application starts. */
    public static void with(Context context, Kit... kits) {
    }
}
