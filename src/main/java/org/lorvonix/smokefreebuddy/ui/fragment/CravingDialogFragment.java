/*
 * Dialog where the user sets a craving intensity on a seek bar and sends it. The host activity
 * must implement CravingListener, which onAttach enforces. Send reports the seek bar progress plus
 * one, while Cancel closes without notifying. As the user drags, the label shows the same
 * progress-plus-one value that Send would report.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.lorvonix.smokefreebuddy.R;

/**
 * Dialog to help the user describe his craving intensity
 */
public class CravingDialogFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    // UI
    private SeekBar intensitySeekBar;
    /**
     * Shows the intensity as one more than the seek bar's zero-based progress.
     */
    private TextView intensityTextView;

    // Listener that will be notified when the user has made a choice
    private CravingListener listener;

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogLayout = getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_dialog_craving, null, false);
        intensityTextView = (TextView) dialogLayout.findViewById(R.id.textview_craving_intensity);
        intensitySeekBar = (SeekBar) dialogLayout.findViewById(R.id.seekbar_craving_intensity);
        // The fragment is its own seek bar listener, but only changes made by the user update the
        // label.
        intensitySeekBar.setOnSeekBarChangeListener(this);
        builder.setTitle(R.string.im_craving);
        builder.setView(dialogLayout);
        builder.setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // Notify listener with the selected value
                    listener.onCravingSet(intensitySeekBar.getProgress() + 1);
                }
            }
        });
        // A null click listener means Cancel only dismisses the dialog and the host hears nothing.
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A failed cast is rethrown as UnsupportedOperationException with the original as
            // cause, so a wrong host fails on attach rather than on Send.
            listener = (CravingListener) activity;
        } catch (ClassCastException e) {
            throw new UnsupportedOperationException(activity.toString()
                    + " must implement CravingDialogFragment.CravingListener", e);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code are ignored here, so the label changes only when the user moves the
        // bar.
        if (fromUser) {
            // Update UI
            intensityTextView.setText(String.valueOf(seekBar.getProgress() + 1));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Unused
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Unused
    }

    /**
     * Interface dedicated to notify listeners asynchronously of a selected value by the user for
     * his craving intensity
     */
    public interface CravingListener {
        /**
         * Receives the 1-based intensity, never the raw progress.
         */
        void onCravingSet(int cravingIntensity);
    }
}
