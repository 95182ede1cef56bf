/*
 * Builds an alert dialog with only an OK button, titled with the app name, whose message shows the
 * versionName that PackageManager reports for the app's own package.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import org.lorvonix.smokefreebuddy.R;

/**
 * Shows the installed version of the app (from the info screen).
 */
public class VersionDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PackageInfo packageInfo;
        try {
            // Flags 0 asks for the basic PackageInfo only, which already holds versionName, the
            // one field read below.
            packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        // versionName becomes the format argument of the version_text string.
        builder.setMessage(getString(R.string.version_text, packageInfo.versionName));
        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
