package org.lorvonix.smokefreebuddy.util;

import android.content.Context;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.enums.Duration;

/**
 * Basic utility class that is used to compile different texts displayed as invites in various places
 * of the application.
 */
public class InviteUtils {

    private InviteUtils() {
        //noop
    }

    /**
     * Constructs a body of the invitation from the given context and information.
     *
     * @param context  The context used to resolve the string resources.
     * @param serverUrl The base URL used to build the store link.
     * @param inviter  The inviter text inserted into the invite body.
     * @param duration The desired challenge duration as model object.
     * @param inviteBuddy Whether the invite body is for a buddy or a smoker.
     * @return The formatted invite body.
     */
    public static String getInviteBody(Context context, String serverUrl, String inviter, Duration duration, boolean inviteBuddy) {
        // serverUrl is used as given. A trailing slash produces a doubled slash before "store".
        String storeUrl = String.format("%s/store/index", serverUrl);

        // Both string resources receive three format arguments in this order: duration length,
        // inviter, store URL.
        return context.getString(inviteBuddy ? R.string.invite_buddy_body : R.string.invite_smoker_body, duration.getLength(), inviter, storeUrl);
    }
}
