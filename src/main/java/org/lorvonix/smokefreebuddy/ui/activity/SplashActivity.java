/*
 * Entry screen that applies the stored language and, on each resume, asks a directly created
 * presenter to update master data and then load context. The presenter answers through the view
 * methods. They lead to registration, to the buddy or smoker dashboard, or to the matching
 * challenge-end screen, and each of these finishes the splash so Back does not return to it.
 * Messages and the update popup leave the splash open.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;
import org.lorvonix.smokefreebuddy.ui.fragment.UpdateDialogFragment;
import org.lorvonix.smokefreebuddy.ui.presenter.SplashPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.SplashPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.util.DialogUtil;
import org.lorvonix.smokefreebuddy.ui.view.SplashView;

public class SplashActivity extends BaseActivity implements SplashView {

    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SplashPresenterImpl(this);
        this.updateLanguage(presenter.getLanguageCode());
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.updateMasters();
        // Called from onResume rather than onCreate, so both calls run again whenever the activity
        // returns to the foreground.
        presenter.loadContext();
    }

    @Override
    public void needsLoginOrRegistration() {
        Intent intent = new Intent(this, RegistrationActivity.class);
        startActivity(intent);
        // The reminder is set after registration has been started and before the splash finishes,
        // with this activity passed as context.
        presenter.setAccountCreationReminder(this);
        finish();
    }

    @Override
    public void goToDashboard(boolean isBuddy) {
        Intent intent;
        // isBuddy chooses the buddy dashboard; false leads to the smoker dashboard.
        if (isBuddy) {
            intent = new Intent(this, BuddyDashboardActivity.class);
        } else {
            intent = new Intent(this, SmokerDashboardActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void goToChallengeEnd(boolean isBuddy) {
        Intent intent;
        if (isBuddy) {
            intent = new Intent(this, ChallengeEndBuddyActivity.class);
        } else {
            intent = new Intent(this, ChallengeEndSmokerActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void displayMessage(String message) {
        // Shown as a toast; the splash does not finish, so the user stays on this screen.
        DialogUtil.showToast(message, this);
    }

    @Override
    public void displayUpdatePopup() {
        new UpdateDialogFragment().show(getSupportFragmentManager(), "update");
    }
}
