/*
 * String helpers for message text and image resource names.
 */
package org.lorvonix.smokefreebuddy.util;

import java.util.regex.Matcher;

public class MasterUtils {

    private MasterUtils() {
    }

    /**
     * Replaces each quoted placeholder "VORNAME", quotes included, with the nickname, and
     * quoteReplacement keeps any $ or \ in the name literal. A null message gives null, and a null
     * nickname leaves the text unchanged.
     */
    public static String replacePlaceholderWithActualName(String message, String nickname) {
        if (message == null)
            return null;
        if (nickname == null)
            return message;
        return message.replaceAll("\"VORNAME\"", Matcher.quoteReplacement(nickname));
    }

    public static String getProperImageResourceName(String masterValue) {
        // Lowercases the value and turns hyphens into underscores, e.g. "Icon-Star" becomes
        // "icon_star"; null stays null.
        return masterValue != null ? masterValue.toLowerCase().replaceAll("-", "_") : null;
    }
}
