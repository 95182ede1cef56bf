package com.welbefen.pict.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.welbefen.pict.util.Logger;

import java.io.File;

/**
 * Starts the camera or the gallery for a result delivered to the given activity, where
 * ImageCaptureActivityResultProcessor turns it into the path of a picture file.
 */
public final class ImageCaptureActivityLauncher {

    /**
     * The camera writes into the app's cache through a FileProvider with this authority suffix;
     * the manifest declares the provider with the paths of res/xml/pict_file_paths.xml.
     */
    static final String FILE_PROVIDER_SUFFIX = ".pict.fileprovider";

    private ImageCaptureActivityLauncher() {
    }

    /**
     * Asks a camera app to take a picture into the camera temp file.
     */
    public static void takePictureWithCamera(FragmentActivity activity, int requestCode) {
        File file = getTempFile(activity, "camera.jpg");
        // A picture left from an earlier capture must not pass for the new one.
        file.delete();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + FILE_PROVIDER_SUFFIX, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent, requestCode);
    }

    /**
     * Asks the gallery for a picture, or any app that offers images when no gallery is there.
     */
    public static void pickPictureFromLibrary(FragmentActivity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        start(activity, intent, requestCode);
    }

    /**
     * A file in the pict folder of the app's cache, whose folder exists.
     */
    static File getTempFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), "pict");
        dir.mkdirs();
        return new File(dir, name);
    }

    private static void start(FragmentActivity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.e("No app to get a picture from", e);
        }
    }
}
