/*
 * Shows the login form, optionally with an "invited by" line, and hands the credentials to the
 * inherited presenter. onCreateView binds the views, reads the inviter name from saved state or
 * arguments, and wires the password field's Done key to login(). The login button also reaches
 * login() through the binding. login() trims both fields, runs validateData, and calls
 * presenter.signIn only when neither field is empty.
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
import org.lorvonix.smokefreebuddy.util.ValidationUtils;

public class LoginFragment extends RegistrationFragment {
    /**
     * Bundle key used for both arguments and saved state; RegisterFragment declares the same
     * string.
     */
    public static final String INVITER_NAME = "SFB_INVITER_NAME";

    private String inviterName;

    @BindView(R.id.edittext_email) EditText emailEditText;
    @BindView(R.id.edittext_password) EditText passwordEditText;
    @BindView(R.id.textview_invited_by) TextView invitedByTextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);

        // Saved state takes precedence. The arguments are read only when saved state lacks the name.
        Bundle arguments = savedInstanceState;
        if (arguments == null || !arguments.containsKey(INVITER_NAME)) {
            arguments = getArguments();
        }
        if (arguments != null) {
            inviterName = arguments.getString(INVITER_NAME);
        }

        // With no name in either bundle, the line keeps whatever visibility the layout gives it.
        if (inviterName != null) {
            invitedByTextView.setVisibility(View.VISIBLE);
            invitedByTextView.setText(getString(R.string.invited_by) + ' ' + inviterName);
        }

        setupPasswordImeAction();

        return view;
    }

    private void setupPasswordImeAction() {
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Done
                // handling still runs after login().
                return false;
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, so an empty email hides any password
     * problem; the toast receives a plain field name.
     */
    public boolean validateData(String email, String password) {
        if (!ValidationUtils.isNotEmpty(email)) {
            presenter.showToast("email");
            return false;
        }
        if (!ValidationUtils.isNotEmpty(password)) {
            presenter.showToast("password");
            return false;
        }

        return true;
    }

    @OnClick(R.id.button_login)
    public void login() {
        String email = emailEditText.getText().toString().trim();
        // The password is trimmed as well, so leading or trailing spaces never reach signIn.
        String password = passwordEditText.getText().toString().trim();
        if (validateData(email, password)) {
            presenter.signIn(email, password);
        }
    }

    @OnClick(R.id.text_password_forgotten)
    public void passwordForgotten() {
        presenter.passwordForgotten();
    }
}
