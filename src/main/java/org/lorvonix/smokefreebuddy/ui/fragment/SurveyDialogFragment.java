package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import org.lorvonix.smokefreebuddy.R;

/**
 * Asks the user once whether to take part in the survey; yes and no both go to the host.
 */
public class SurveyDialogFragment extends DialogFragment {

    // Listener that will be notified of the answer
    private SurveyOptInListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.survey_title);
        builder.setMessage(R.string.info_survey);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.agreeToSurvey(true);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.agreeToSurvey(false);
            }
        });
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement SurveyOptInListener.
        try {
            listener = (SurveyOptInListener) activity;
        } catch (ClassCastException e) {
            throw new UnsupportedOperationException(activity.toString()
                    + " must implement SurveyDialogFragment.SurveyOptInListener", e);
        }
    }

    /**
     * Notified with the user's answer; closing the dialog otherwise sends nothing.
     */
    public interface SurveyOptInListener {
        void agreeToSurvey(boolean agree);
    }
}
