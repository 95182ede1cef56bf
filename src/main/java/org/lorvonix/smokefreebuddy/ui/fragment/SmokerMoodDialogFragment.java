package org.lorvonix.smokefreebuddy.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.Mood;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.widget.SmokerMoodWidget;

/**
 * Mood editor of the smoker dashboard: the SmokerMoodWidget starts at the current mood, and the
 * chosen emotion and intensity go to the host on validation. A framework DialogFragment, because
 * the dashboard shows it with getFragmentManager().
 */
public class SmokerMoodDialogFragment extends DialogFragment {

    private SmokerDashboardPresenter presenter;

    // Listener that will be notified when the user validates a mood
    private MoodValidationListener listener;

    /**
     * Must be set before the dialog is shown; it supplies the current mood and the gender.
     */
    public void setPresenter(SmokerDashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogLayout = getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_dialog_smoker_mood, null, false);
        final SmokerMoodWidget moodWidget = (SmokerMoodWidget) dialogLayout.findViewById(R.id.widget_smoker_mood);
        moodWidget.setMood(presenter.getMyCurrentMood(), presenter.getMyGender());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogLayout);
        builder.setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onMoodValidated(moodWidget.getMood());
            }
        });
        // Cancel only closes the dialog; the listener is not notified.
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement MoodValidationListener.
        try {
            listener = (MoodValidationListener) activity;
        } catch (ClassCastException e) {
            throw new UnsupportedOperationException(activity.toString()
                    + " must implement SmokerMoodDialogFragment.MoodValidationListener", e);
        }
    }

    /**
     * Notified with the mood the user validated.
     */
    public interface MoodValidationListener {
        void onMoodValidated(Mood mood);
    }
}
