/*
 * Shows a spinning, indeterminate progress dialog that the user cannot dismiss. Title and message
 * are set through the setters before the dialog is created, and they are saved in
 * onSaveInstanceState, so a recreated fragment rebuilds the same text.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    private String title;
    private String message;

    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    @NonNull
    @Override
    public Dialog onCreateDialog(@NonNull Bundle savedInstanceState) {
        // Restored values overwrite anything the setters stored.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE);
            message = savedInstanceState.getString(KEY_MESSAGE);
        }
        ProgressDialog progressDialog = new ProgressDialog(getActivity(), getTheme());
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back presses and outside taps do not close it; the owner must dismiss it.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_MESSAGE, message);
    }

    /**
     * Both setters only store the field, so a change made after the dialog exists is not shown
     * until the dialog is rebuilt.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
