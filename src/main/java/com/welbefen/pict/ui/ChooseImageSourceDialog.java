/*
 * Shows a dialog that asks where a picture should come from: the camera, the gallery, or neither.
 * Camera and gallery each pass the hosting activity and their own request-code constant from
 * ImageCaptureActivityResultProcessor to ImageCaptureActivityLauncher. Cancel only closes the
 * dialog.
 */
package com.welbefen.pict.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.welbefen.pict.R;

public class ChooseImageSourceDialog extends DialogFragment {

    /**
     * Public constant that callers can use as the tag of this fragment.
     */
    public static final String TAG = "ChooseImageSource";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder uses getActivity(), so the fragment must be attached when the dialog is
        // created.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.choose_image_source);

        builder.setPositiveButton(R.string.camera, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                ImageCaptureActivityLauncher.takePictureWithCamera(getActivity(), ImageCaptureActivityResultProcessor.CAMERA_REQUEST_CODE);
            }
        });

        builder.setNeutralButton(R.string.gallery, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ImageCaptureActivityLauncher.pickPictureFromLibrary(getActivity(), ImageCaptureActivityResultProcessor.GALLERY_REQUEST_CODE);
            }
        });

        // A null listener leaves Cancel with AlertDialog's default behaviour of just dismissing
        // the dialog.
        builder.setNegativeButton(R.string.cancel, null);

        return builder.create();
    }
}
