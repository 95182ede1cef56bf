/*
 * Shows an invitation to share a quitting challenge and lets the user accept it. Three model
 * values (the user's own role, the other person's nickname and the challenge length) are read in
 * onCreateView from the saved state or, on first creation, from the fragment arguments.
 * onCreateView throws if any of them is missing or the role is not recognised. The role then picks
 * which strings fill the two text views. onSaveInstanceState writes the same three keys back so a
 * recreated fragment restores them, and the accept button hands off to the presenter inherited
 * from RegistrationFragment.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.enums.Role;

/**
 * Fragment that displays and allows the user to accept an invitation to quit the addiction
 * together
 */
public class AcceptChallengeFragment extends RegistrationFragment {

    // Bundle identifiers
    public static final String CHALLENGE_LENGTH = "SFB_CHALLENGE_LENGTH";
    /**
     * Holds the role's string value, which Role.find turns back into a Role when the fragment is
     * restored.
     */
    public static final String MY_ROLE          = "MY_ROLE_BUNDLE_ID";
    public static final String OTHER_NICKNAME   = "OTHER_NICKNAME";

    // UI
    @BindView(R.id.title_invitation_from)
    TextView invitationFromTextView;
    @BindView(R.id.textview_my_role)
    TextView myRoleTextView;
    @BindView(R.id.textview_challenge_length)
    TextView challengeLengthTextView;

    // Model
    private Role myRole;
    private String otherNickname;
    private int challengeLength;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accept_challenge, container, false);
        ButterKnife.bind(this, view);

        // Saved state takes priority, so the arguments are read only when there is no saved state,
        // as on first creation.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        // Restore the models from the saved state or from the arguments
        if (savedInstanceState != null) {
            // All arguments must be present
            if (savedInstanceState.containsKey(CHALLENGE_LENGTH) &&
                    savedInstanceState.containsKey(OTHER_NICKNAME) &&
                    savedInstanceState.containsKey(MY_ROLE)) {
                // The defined role must be recognised
                myRole = Role.find(savedInstanceState.getString(MY_ROLE));
                // A null result from Role.find counts as an unrecognised role and ends in the
                // exception below rather than a half-filled model.
                if (myRole != null) {
                    otherNickname = savedInstanceState.getString(OTHER_NICKNAME);
                    challengeLength = savedInstanceState.getInt(CHALLENGE_LENGTH);
                } else {
                    throw new IllegalArgumentException("AcceptChallengeFragment needs a defined" +
                            " role");
                }
            } else {
                throw new IllegalArgumentException("AcceptChallengeFragment misses arguments");
            }
        } else {
            throw new IllegalArgumentException("AcceptChallengeFragment needs arguments");
        }

        // UI
        invitationFromTextView.setText(getString(R.string.invited_by, otherNickname));
        // Buddy and smoker get texts that name the other person, and any other role gets the
        // combined texts, which take only the length. The buddy title takes the nickname then the
        // length, while the smoker title takes the length then the nickname, so each order must
        // match its string's placeholders.
        if (myRole == Role.ROLE_BUDDY) {
            challengeLengthTextView.setText(
                    getString(R.string.title_role_buddy_side, otherNickname, challengeLength));
            myRoleTextView.setText(
                    getString(R.string.role_buddy_side, otherNickname));
        } else if (myRole == Role.ROLE_SMOKER){
            challengeLengthTextView.setText(
                    getString(R.string.title_role_smoker_side, challengeLength, otherNickname));
            myRoleTextView.setText(
                    getString(R.string.role_smoker_side, otherNickname));
        } else {
            challengeLengthTextView.setText(
                    getString(R.string.title_role_smoker_buddy_side, challengeLength));
            myRoleTextView.setText(getString(R.string.role_smoker_buddy_side));
        }

        return view;
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Writes exactly the keys onCreateView reads, and expects onCreateView to have run first since
     * that is where myRole is set.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        // Save model data
        outState.putString(MY_ROLE, myRole.getStringValue());
        outState.putInt(CHALLENGE_LENGTH, challengeLength);
        outState.putString(OTHER_NICKNAME, otherNickname);

        super.onSaveInstanceState(outState);
    }

    /**
     * Accepting is left entirely to the presenter, and none of the fragment's model values is
     * passed along.
     */
    @OnClick(R.id.button_accept_challenge)
    public void acceptChallenge() {
        presenter.acceptChallenge();
    }
}
