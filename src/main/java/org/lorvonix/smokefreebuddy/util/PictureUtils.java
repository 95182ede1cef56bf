package org.lorvonix.smokefreebuddy.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import com.welbefen.pict.storage.ImageStorer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the profile pictures of the current user and of the partner as PNG files in the app's
 * files dir. ProfileManager tracks their versions; a missing file reads as no picture.
 */
public class PictureUtils {

    private PictureUtils() {
    }

    /**
     * @return the stored picture, or null when there is none or it cannot be decoded
     */
    public static Bitmap getProfilePictureAsBitmap(boolean currentUser, Application app) {
        File file = getProfilePictureFile(currentUser, app);
        if (!file.exists()) {
            return null;
        }
        return ImageStorer.getBitmapFromPath(file.getAbsolutePath());
    }

    /**
     * Decodes a Base64 picture as sent by the server and stores it.
     *
     * @return true when the picture was decoded and written
     */
    public static boolean decodeProfilePictureAndSaveToPath(String base64, boolean currentUser, Application app) {
        byte[] bytes;
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            LogUtils.error("Could not decode profile picture", e);
            return false;
        }
        return writeProfilePicture(bytes, currentUser, app);
    }

    public static void saveProfilePicture(byte[] png, boolean currentUser, Application app) {
        writeProfilePicture(png, currentUser, app);
    }

    private static boolean writeProfilePicture(byte[] bytes, boolean currentUser, Application app) {
        File file = getProfilePictureFile(currentUser, app);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            LogUtils.error("Could not save profile picture", e);
            return false;
        }
    }

    private static File getProfilePictureFile(boolean currentUser, Application app) {
        return new File(app.getFilesDir(), currentUser ? "profile_picture.png" : "partner_profile_picture.png");
    }
}
