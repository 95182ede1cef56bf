/*
 * A dialog where the user picks an intensity from 1 to 20 and sends it to the hosting activity.
 * onAttach requires the activity to implement SlippedUpListener and fails with a RuntimeException
 * if it does not. onCreateDialog builds an AlertDialog around a NumberPicker. The positive button
 * passes the picker's current value to onSlippedUpSet, and the negative button just closes the
 * dialog.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import org.lorvonix.smokefreebuddy.R;

public class SlippedUpDialogFragment extends DialogFragment {

    /**
     * Implemented by the host activity; it receives the chosen intensity, from 1 to 20.
     */
    public interface SlippedUpListener {
        void onSlippedUpSet(int intensity);
    }

	/**
	 * Assigned in onAttach, which runs before the dialog is created.
	 */
	private SlippedUpListener slippedUpListener;
	/**
	 * Kept as a field so the send handler reads the value at tap time, not at creation time.
	 */
	private NumberPicker intensityPicker;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        
        // A null root is passed because the AlertDialog supplies the parent once setView is
        // called.
        View dialogView = inflater.inflate(R.layout.fragment_dialog_slipped_up, null, false);
        intensityPicker = (NumberPicker) dialogView.findViewById(R.id.numberpicker_slipped_up_intensity);
        // The range is set before setValue, so the starting value of 1 lies inside 1..20.
        intensityPicker.setMinValue(1);
        intensityPicker.setMaxValue(20);
        intensityPicker.setValue(1);
        
        builder.setView(dialogView);

        // Add action buttons
        builder.setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Send the positive button event back to the host activity
                if (slippedUpListener != null) {
                	// For example, if the user scrolls to 7 and taps send, the listener receives
                	// 7.
                	slippedUpListener.onSlippedUpSet(intensityPicker.getValue());
                }
            }
        });
        // A null listener means cancel just dismisses the dialog and reports nothing.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setTitle(R.string.slipped_up);

        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);        
        try {
        	// The cast is the interface check; its ClassCastException is rethrown with a message
        	// naming the activity.
        	slippedUpListener = (SlippedUpListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new RuntimeException(activity.toString()
                    + " must implement SlippedUpDialogFragment.SlippedUpListener", e);
        }
    }
}
