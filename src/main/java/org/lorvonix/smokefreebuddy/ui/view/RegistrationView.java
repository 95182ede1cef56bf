/*
 * Screen contract for registration, which moves through steps by showing the fragment for a
 * RegistrationState with optional arguments and back-stack choice, and which can start an invite,
 * play a video, show the update popup, or go to the dashboard or the challenge end with the smoker
 * flag. The dialog and toast methods only redeclare BaseView's.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.ui.enums.RegistrationState;

public interface RegistrationView extends BaseView{

    void goToChallengeEnd(boolean isSmoker);

    void goToDashboard(boolean isSmoker);

    void displayUpdatePopup();

    void closeProgressDialog();

    /**
     * addToBackStack decides whether pressing back returns to the previous step's fragment.
     */
    void displayNextFragment(RegistrationState state, Bundle arguments, boolean addToBackStack);

    void invite(String username, String email, Duration challengeDuration, boolean isSubstitute);

    void showVideo(String embedUrl);

    void showProgressDialog(int resId);

    void showProgressDialog(String waitingMessage);

    void showToast(int resId);

    void showToast(String message);

    void setProfilePicture(Bitmap profilePicture);
}
