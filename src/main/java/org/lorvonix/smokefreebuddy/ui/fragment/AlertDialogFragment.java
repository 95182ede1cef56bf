package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import org.lorvonix.smokefreebuddy.R;

/**
 * Asks the smoker to confirm the emergency alert before it goes to the buddy. A framework
 * DialogFragment, because the smoker dashboard shows it with getFragmentManager().
 */
public class AlertDialogFragment extends DialogFragment {

    // Listener that will be notified when the user confirms
    private AlertListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.label_alert);
        builder.setMessage(R.string.confirm_alert);
        builder.setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.sendImmediateAlert();
            }
        });
        // Cancel only closes the dialog; the listener is not notified.
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement AlertListener.
        try {
            listener = (AlertListener) activity;
        } catch (ClassCastException e) {
            throw new UnsupportedOperationException(activity.toString()
                    + " must implement AlertDialogFragment.AlertListener", e);
        }
    }

    /**
     * Notified when the user confirms the emergency alert.
     */
    public interface AlertListener {
        void sendImmediateAlert();
    }
}
