/*
 * Reports whether the device declares the camera system feature, as read through the given
 * context's PackageManager.
 */
package com.welbefen.pict.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceUtils {

    public static boolean hasCameraFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }
}
