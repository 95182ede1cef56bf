/*
 * Shows the registration form, with first name, email, two password fields, a language spinner and
 * an optional "invited by" line. onCreateView reads the inviter name from saved state or
 * arguments, and onSaveInstanceState writes it back. The register button runs register(), which
 * validates the email and the password pair, then passes email and password to presenter.setLogin.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.adapter.LanguageAdapter;
import org.lorvonix.smokefreebuddy.util.ValidationUtils;

public class RegisterFragment extends RegistrationFragment {
    /**
     * Same key string as LoginFragment.INVITER_NAME, so either fragment reads the same argument.
     */
    public static final String INVITER_NAME = "SFB_INVITER_NAME";

    private String inviterName;

    @BindView(R.id.edittext_firstname) EditText firstnameEditText;
    @BindView(R.id.edittext_email) EditText emailEditText;
    @BindView(R.id.edittext_password) EditText passwordEditText;
    @BindView(R.id.edittext_password2) EditText password2EditText;
    @BindView(R.id.button_register2) Button registerButton;
    @BindView(R.id.textview_invited_by) TextView invitedByTextView;
    @BindView(R.id.language_spinner) Spinner languageSpinner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);

        // Any non-null saved state replaces the arguments. This works because onSaveInstanceState
        // always stores the inviter name, even when it is null.
        Bundle registerFragmentBundle = savedInstanceState;
        if (registerFragmentBundle == null) {
            registerFragmentBundle = getArguments();
        }
        if (registerFragmentBundle != null) {
            inviterName = registerFragmentBundle.getString(INVITER_NAME);
        }

        if (inviterName != null) {
            invitedByTextView.setVisibility(View.VISIBLE);
            invitedByTextView.setText(getString(R.string.invited_by) + ' ' + inviterName);
        }

        setupLanguageAdapter();

        return view;
    }

    private void setupLanguageAdapter() {
        // Needs an attached activity for the adapter's context.
        languageSpinner.setAdapter(new LanguageAdapter(getActivity()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(INVITER_NAME, inviterName);
    }

    /**
     * Email format is checked first, then the two passwords are compared; the first failure shows
     * a toast naming the field and stops.
     */
    public boolean validateData(String email, String password, String password2) {
        if (!ValidationUtils.isEmailValid(email)) {
            presenter.showToast("email");
            return false;
        }
        if (!ValidationUtils.passwordsMatch(password, password2)) {
            presenter.showToast("password confirmation");
            return false;
        }

        return true;
    }

    @OnClick(R.id.button_register2)
    public void register() {
        String email = emailEditText.getText().toString().trim();
        // The passwords are not trimmed, so spaces count toward both the match and the value sent.
        String password = passwordEditText.getText().toString();
        String password2 = password2EditText.getText().toString();
        if (validateData(email, password, password2)) {
            // Only email and password are passed to the presenter.
            presenter.setLogin(email, password);
        }
    }
}
