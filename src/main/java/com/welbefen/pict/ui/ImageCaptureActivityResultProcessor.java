package com.welbefen.pict.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welbefen.pict.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the result of a camera or gallery request started by ImageCaptureActivityLauncher into
 * the path of a picture file in the app's cache.
 */
public final class ImageCaptureActivityResultProcessor {

    /**
     * The request codes ChooseImageSourceDialog passes to the launcher.
     */
    static final int CAMERA_REQUEST_CODE = 7399;
    static final int GALLERY_REQUEST_CODE = 7398;

    private ImageCaptureActivityResultProcessor() {
    }

    /**
     * @return the path of the picture, or null when the result is not a successful picture
     *         request or holds no picture
     */
    public static String processImageCaptureResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == CAMERA_REQUEST_CODE) {
            File file = ImageCaptureActivityLauncher.getTempFile(activity, "camera.jpg");
            return file.length() > 0 ? file.getAbsolutePath() : null;
        }
        if (requestCode == GALLERY_REQUEST_CODE && data != null && data.getData() != null) {
            return copyToTempFile(activity, data.getData());
        }
        return null;
    }

    /**
     * Copies the picked content, which may belong to another app, into the gallery temp file.
     */
    private static String copyToTempFile(Activity activity, Uri uri) {
        File file = ImageCaptureActivityLauncher.getTempFile(activity, "gallery");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Logger.e("Could not copy the picked picture", e);
            return null;
        }
    }
}
