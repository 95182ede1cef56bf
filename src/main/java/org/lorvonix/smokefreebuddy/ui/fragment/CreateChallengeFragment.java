/*
 * Lets the user start a challenge by picking one of three durations. The user's role comes from
 * saved state or, on first creation, from the arguments under USER_ROLE. If no recognised role is
 * found, onCreateView throws. Each button passes the role and the Duration found for 10, 20 or 30
 * days to the presenter, and the role is saved again for recreation.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.Role;

/**
 * Fragment designed to display the different possible quitting attempt durations and permit the
 * first user to choose one
 */
public class CreateChallengeFragment extends RegistrationFragment {

    // Constants
    public static final int TEN_DAYS = 10;
    /**
     * These day counts are looked up through Duration.find, so each must be a value Duration
     * recognises.
     */
    public static final int TWENTY_DAYS = 20;
    public static final int THIRTY_DAYS = 30;

    // Bundle constants
    public static final String USER_ROLE = "SFB_USER_ROLE";

    // UI
    @BindView(R.id.button_ten_days)
    Button btnTenDays;
    @BindView(R.id.button_twenty_days)
    Button btnTwentyDays;
    @BindView(R.id.button_thirty_days)
    Button btnThirtyDays;

    // Model
    private Role userRole;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_challenge, container, false);
        ButterKnife.bind(this, view);

        // Same order as in the accept screen: saved state first, arguments only on first creation.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        // Restore model data
        if (savedInstanceState != null) {
            // Whatever Role.find returns is checked for null next, which is the only validation
            // the role gets.
            userRole = Role.find(savedInstanceState.getString(USER_ROLE));
        }
        // Also covers the case where neither saved state nor arguments exist, since userRole then
        // stays null.
        if (userRole == null) {
            throw new IllegalArgumentException(
                    "CreateChallengeFragment needs a role, use USER_ROLE to set it");
        }

        return view;
    }

    /**
     * Expects onCreateView to have set userRole, since that is the only place it is assigned.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        // Save model data
        outState.putString(USER_ROLE, userRole.getStringValue());
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.button_ten_days)
    public void createTenDaysChallenge() {
        // Duration.find converts the day count into the enum passed to the presenter, together
        // with the restored role.
        presenter.createChallenge(userRole,Duration.find(TEN_DAYS));
    }

    @OnClick(R.id.button_twenty_days)
    public void createTwentyDaysChallenge() {
        presenter.createChallenge(userRole,Duration.find(TWENTY_DAYS));
    }

    @OnClick(R.id.button_thirty_days)
    public void createThirtyDaysChallenge() {
        presenter.createChallenge(userRole,Duration.find(THIRTY_DAYS));
    }
}
