package org.lorvonix.smokefreebuddy.ui.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Static toast helpers; the private constructor below keeps the class from being instantiated.
 */
public class DialogUtil {


    private DialogUtil() {
    }


    /**
     * Shows the given message in a toast.
     *
     * @param msg     The message to show in the toast
     */
    public static void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Shows the given message in a toast.
     *
     * @param resourceId     The resource id of the message to show in the toast
     */
    public static void showToast(int resourceId, Context context) {
        // The int overload treats resourceId as a string resource, so a plain number that is no
        // resource id fails.
        Toast.makeText(context, resourceId, Toast.LENGTH_SHORT)
                .show();
    }

}
