/*
 * A text span that measures and draws its text in a font file loaded from the app's fonts asset
 * folder, with subpixel text positioning switched on. Loaded typefaces go into one static cache
 * shared by all spans and keyed by font name, so a font's asset file is read again only after the
 * cache has evicted it.
 */
package org.lorvonix.smokefreebuddy.ui.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {

    /**
     * Holds at most 12 typefaces and evicts the least recently used one first.
     */
    private static LruCache<String, Typeface> typefaceCache = new LruCache<>(12);
    private Typeface typeface;

    public TypefaceSpan(Context context, String fontName) {
        typeface = typefaceCache.get(fontName);
        if (typeface == null) {
            // The application context is used for the asset manager, so a span never holds the
            // context that was passed in.
            Typeface newTypeface = Typeface.createFromAsset(context.getApplicationContext()
                    .getAssets(), String.format("fonts/%s", fontName));
            typeface = newTypeface;
            typefaceCache.put(fontName, newTypeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
        // Both overrides set the same typeface and flag, so measured widths agree with what is
        // drawn.
        paint.setFlags(paint.getFlags() | paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | paint.SUBPIXEL_TEXT_FLAG);
    }
}
