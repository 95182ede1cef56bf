package org.lorvonix.smokefreebuddy.util;

import android.content.Context;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * Internal central list of all fonts available in the application. This class provides constants
 * for the font asset paths and a method to apply fonts in code.
 */
public class Fonts {

    /**
     * Asset path of the Uni Sans regular font.
     */
    public static final String UNI_SANS_REGULAR = "fonts/Uni Sans Regular.otf";

    /**
     * Asset path of the Uni Sans heavy font.
     */
    public static final String UNI_SANS_HEAVY = "fonts/Uni Sans Heavy.otf";

    /**
     * Asset path of the Uni Sans bold font.
     */
    public static final String UNI_SANS_BOLD = "fonts/Uni Sans Bold.otf";

    /**
     * Asset path of the Uni Sans semi bold font.
     */
    public static final String UNI_SANS_SEMI_BOLD = "fonts/Uni Sans Semi Bold.otf";

    /**
     * Asset path of the Roboto Condensed regular font.
     */
    public static final String ROBOTO_CONDENSED_REGULAR = "fonts/RobotoCondensed-Regular.ttf";

    /**
     * Asset path of the Roboto Condensed bold font.
     */
    public static final String ROBOTO_CONDENSED_BOLD = "fonts/RobotoCondensed-Bold.ttf";

    /**
     * Applies some specific font to the given text view by using the provided context that brings the font files as assets.
     *
     * @param context The context to use that brings those font files.
     * @param view The text view to use.
     * @param fontName The name of the font to use.
     */
    public static void applyFontToTextView(Context context, TextView view, String fontName) {
        // fontName is resolved relative to the assets directory. Paths must match the file names
        // exactly, including spaces and case, such as the constants above.
        CalligraphyUtils.applyFontToTextView(view, TypefaceUtils.load(context.getAssets(), fontName));
    }
}
