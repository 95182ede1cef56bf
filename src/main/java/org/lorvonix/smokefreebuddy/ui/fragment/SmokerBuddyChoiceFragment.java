/*
 * The registration screen where the user picks a role or enters an invitation code. The three role
 * buttons each call a matching presenter method. The invited button submits the code, and it is
 * enabled only while the code field has text. Submission ignores empty codes and closes the
 * keyboard before handing the code to the presenter.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.util.ValidationUtils;

public class SmokerBuddyChoiceFragment extends RegistrationFragment {

    @BindView(R.id.button_i_am_invited)
    Button iAmInvitedButton;

    @BindView(R.id.edittext_i_received_a_code)
    EditText inviteCodeEditText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smoker_buddy_choice, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

	@OnClick(R.id.button_i_am_buddy)
    public void iAmBuddy() {
        presenter.iAmBuddy();
    }

	@OnClick(R.id.button_i_am_smoker)
    public void iAmSmoker() {
		presenter.iAmSmoker();
    }

	@OnClick(R.id.button_i_am_smoker_buddy)
    public void iAmSmokerBuddy() {
		presenter.iAmSmokerBuddy();
    }
	
	@OnClick(R.id.button_i_am_invited)
	public void sendCode() {
		// The code is not trimmed here, unlike the email and reset fields on the other screens.
		String code = inviteCodeEditText.getText().toString();
		if (ValidationUtils.isNotEmpty(code)) {
			//hide keyboard first
			hideKeyboard();
			// The keyboard is hidden before this call, so it is already gone when the presenter
			// responds.
			presenter.sendInvitedCode(code);
		}
	}

	@OnTextChanged(R.id.edittext_i_received_a_code)
	public void onInviteCodeChanged(CharSequence s) {
		// An empty field disables the invited button, so clearing the text also blocks submission.
		boolean hasCode = (s.length() > 0);

		iAmInvitedButton.setEnabled(hasCode);
	}
}
