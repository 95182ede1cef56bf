/*
 * Dialog that only inflates and binds a fixed layout, keeping no state and handling no input.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.lorvonix.smokefreebuddy.R;

/**
 * Dialog explaining the possible durations of a quitting attempt
 */
public class ChallengeDurationInformationDialogFragment extends RegistrationDialogFragment {

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_challenge_duration_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only delegates, since there is no model value to save.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
