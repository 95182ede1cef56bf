package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import org.lorvonix.smokefreebuddy.R;

/**
 * Tells the user that this version of the app is no longer served (the server answered 410) and
 * that the app must be updated.
 */
public class UpdateDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.update_required);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
