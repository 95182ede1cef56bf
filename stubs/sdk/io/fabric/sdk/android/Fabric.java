/*
 * Stand-in for the Fabric kit loader of the crash-reporting service, which can't be had here. It
 * only records which kits the application started.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Starts kits; here it keeps them in a list and does nothing else.
 */
public class Fabric {

    /** A kit that Fabric starts. */
    public abstract static class Kit {
    }

    private static List<Kit> kits = Collections.emptyList();

    /** Records the kits the application starts. */
    public static void with(Context context, Kit... newKits) {
        kits = Arrays.asList(newKits);
    }
}
