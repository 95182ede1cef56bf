/*
 * Lets the user set a new password using a reset code. change() reads the three fields, trims
 * them, validates them and then passes the code and new password to presenter.setNewPassword.
 * Submission comes from the continue button or from the keyboard's Done action on the confirm
 * field. Validation shows a toast only for the first check that fails.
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

public class ResetPasswordChangeFragment extends RegistrationFragment {
    @BindView(R.id.edittext_reset_token)
    EditText resetTokenEditText;

    @BindView(R.id.edittext_new_password)
    EditText newPasswordEditText;

    @BindView(R.id.edittext_confirm_new_password)
    EditText confirmNewPasswordEditText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password_change, container, false);
        // Fields are bound before setupImeAction, which needs confirmNewPasswordEditText to be
        // non-null.
        ButterKnife.bind(this, view);

        setupImeAction();

        return view;
    }

    private void setupImeAction() {
        confirmNewPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    change();
                }

                // Returning false leaves the event unconsumed, so the keyboard's default Done
                // handling still runs after change().
                return false;
            }
        });
    }

    private boolean isNonEmpty(String text) {
        // Inputs come from getText().toString(), so the string is never null here.
        return (text.length() > 0);
    }

    private boolean passwordsMatch(String password, String confirmPassword) {
        // Both conditions are needed: "" and "" are equal, but the length check rejects them.
        return (password.equals(confirmPassword) && password.length() != 0);
    }

    /**
     * Checks run in order, so an empty code with mismatched passwords shows only the code_invalid
     * toast.
     */
    public boolean validateData(String resetToken, String newPassword, String confirmPassword) {
        if (!isNonEmpty(resetToken)) {
            presenter.showToast(R.string.code_invalid);
        } else if (!passwordsMatch(newPassword, confirmPassword)) {
            presenter.showToast("confirm password");
        } else {
            return true;
        }

        return false;
    }

    @OnClick(R.id.button_continue)
    public void change() {
        // Trimming makes a code of only spaces count as empty, and "pw " matches "pw" once both
        // are trimmed.
        String resetToken = resetTokenEditText.getText().toString().trim();
        String newPassword = newPasswordEditText.getText().toString().trim();
        String confirmPassword = confirmNewPasswordEditText.getText().toString().trim();

        if (validateData(resetToken, newPassword, confirmPassword)) {
            presenter.setNewPassword(resetToken, newPassword);
        }
    }

    @OnClick(R.id.button_cancel)
    public void cancel() {
        // Leaves through the activity's back handling rather than removing the fragment directly.
        getActivity().onBackPressed();
    }
}
