/*
 * Base for registration screens that only work inside RegistrationActivity. When the activity is
 * created, it injects presenter from the activity's component and restores showBackButton from
 * saved state. The flag is saved under "SHOW_BACK" and pushed to the activity on every resume.
 * Subclasses may use presenter only from onActivityCreated onward, because it is null before
 * injection.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.base.BaseFragment;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenter;

public abstract class RegistrationFragment extends BaseFragment {

    @Inject
    protected RegistrationPresenter presenter;

    /**
     * Set through setShowBackButton before the fragment resumes, and applied to the activity in
     * onResume.
     */
    protected boolean showBackButton = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();

        if (activity instanceof RegistrationActivity) {
            RegistrationActivity registrationActivity = (RegistrationActivity) activity;
            registrationActivity.getComponent().inject(this);

            // On a first launch there is no saved bundle, so the value given by setShowBackButton
            // is kept.
            if (savedInstanceState != null) {
                showBackButton = savedInstanceState.getBoolean("SHOW_BACK", false);
            }
        } else {
            // Any other host activity fails here, before presenter could be used while still null.
            throw new UnsupportedOperationException("A RegistrationFragment can only live within the RegistrationActivity");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("SHOW_BACK", showBackButton);
        // The flag is written before super runs, and it is read back in onActivityCreated under
        // the same key.
        super.onSaveInstanceState(outState);
    }

    protected void hideKeyboard() {
        // The focused view's window token is needed to close the soft keyboard; if nothing has
        // focus, the method does nothing.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();

        // A non-registration host only gets this far if onActivityCreated threw earlier, so the
        // check just guards the cast.
        if (activity instanceof RegistrationActivity) {
            ((RegistrationActivity) activity).showBackButton(showBackButton);
        }
    }
}
