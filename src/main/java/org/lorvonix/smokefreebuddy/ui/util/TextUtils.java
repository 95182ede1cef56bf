/*
 * Puts one space between each pair of neighbouring characters, so "abc" becomes "a b c"; the
 * builder's capacity 2n-1 is exactly the result's length.
 */
package org.lorvonix.smokefreebuddy.ui.util;

public class TextUtils {

    public static String spaceText(String txt) {
        // Null and one-character strings have nothing to separate and are returned as given.
        if (txt != null && txt.length() >= 2  ) {
            StringBuilder sb = new StringBuilder(txt.length() * 2 - 1);
            char[] chars = txt.toCharArray();

            //join
            for (char aChar : chars) {
                sb.append(aChar)
                        .append(" ");

            }
            //remove last char ' '
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } else{
            return txt;
        }
    }

}
