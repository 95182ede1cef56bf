/*
 * Screen contract for app start that routes to the dashboard, the challenge end, login or
 * registration, an update popup, or a message.
 */
package org.lorvonix.smokefreebuddy.ui.view;

public interface SplashView extends BaseView {

    void goToDashboard(boolean isSmoker);

    void goToChallengeEnd(boolean isSmoker);

    void needsLoginOrRegistration();

    void displayUpdatePopup();

    void displayMessage( String msg);
}
