/*
 * Shows the invite code and offers two buttons: one asks the presenter to send the invitation, the
 * other asks it to start the challenge. ButterKnife binds the views and click handlers when the
 * layout is inflated, and the code is reloaded from the presenter on each resume.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.util.TextUtils;

/**
 * Implementation of the Waiting for buddy mvp view.
 */
public class WaitingForBuddyFragment extends RegistrationFragment {

    public static final String CHALLENGE_LENGTH_RES_ID = "SFB_CHALLENGE_LENGTH_RES_ID";


    @BindView(R.id.invitation_code)
    TextView invitationCodeTextView;

    @BindView(R.id.button_continue)
    Button continueButton;

    @BindView(R.id.invitation_code_label)
    TextView invitationCodeLabelTextView;




    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waiting_for_buddy, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the code here instead of in onCreateView picks up a code that changed while the
        // fragment was paused; presenter is inherited from RegistrationFragment.
        invitationCodeTextView.setText(TextUtils.spaceText(presenter.getInviteCode()));
    }

    @OnClick(R.id.button_send_code)
    public void sendInvitation(Button button) {
        presenter.invite();
        button.setText(getString(R.string.resend_invitation));
        // setBackground exists only from API 16, so older devices keep their original button style
        // while both text changes still apply.
        if (Build.VERSION.SDK_INT > 15) {
            Drawable selectOption = ContextCompat.getDrawable(getContext(), R.drawable.bg_button_white_blue_border);
            int buttonSelectOptionColor = ContextCompat.getColor(getContext(), R.color.highlight_blue);
            button.setBackground(selectOption);
            button.setTextColor(buttonSelectOptionColor);

        }
        // After a send, the continue button's label changes, but its click still runs
        // startChallenge through refresh.
        continueButton.setText(getString(R.string.go_on));
    }

    @OnClick(R.id.button_continue)
    public void refresh() {
        presenter.startChallenge();
    }


}
