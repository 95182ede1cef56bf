package com.welbefen.pict.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Reads pictures from files and turns bitmaps into PNG bytes.
 */
public final class ImageStorer {

    /**
     * Pictures are decoded at the largest power-of-two reduction whose sides still reach this
     * size, so a camera photo does not fill the memory.
     */
    private static final int MAX_SIDE = 1024;

    private ImageStorer() {
    }

    /**
     * @return the decoded picture, or null when the path is null, missing or not an image
     */
    public static Bitmap getBitmapFromPath(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= MAX_SIDE
                && options.outHeight / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static byte[] getPngBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
