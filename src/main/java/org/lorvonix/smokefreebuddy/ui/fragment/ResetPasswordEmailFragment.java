/*
 * The first step of a password reset. sendCode() trims the entered email and, if it is non-empty,
 * asks the presenter to send a reset code to it. Submission comes from the continue button or the
 * keyboard's Done action on the email field. Cancel goes back through the activity's back
 * handling.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;

public class ResetPasswordEmailFragment extends RegistrationFragment {
    @BindView(R.id.edittext_email)
    EditText emailEditText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password_email, container, false);
        // The email field must be bound before setupImeAction attaches its listener.
        ButterKnife.bind(this, view);

        setupImeAction();

        return view;
    }

    private void setupImeAction() {
        emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    sendCode();
                }

                // Returning false lets the keyboard's default Done handling still run after
                // sendCode().
                return false;
            }
        });
    }

    private boolean isNonEmpty(String text) {
        return (text.length() > 0);
    }

    public boolean validateData(String email) {
        // The only check is for an empty string, so any non-blank text after trimming is accepted
        // as an email.
        if (!isNonEmpty(email)) {
            presenter.showToast("email");
        } else {
            return true;
        }

        return false;
    }

    @OnClick(R.id.button_continue)
    public void sendCode() {
        // Trimming means input made only of spaces becomes "" and fails validation.
        String email = emailEditText.getText().toString().trim();

        if (validateData(email)) {
            presenter.sendPasswordCode(email);
        }
    }

    @OnClick(R.id.button_cancel)
    public void cancel() {
        getActivity().onBackPressed();
    }
}
