/*
 * Screen contract for the challenge's end, leading to the dashboard or a new challenge.
 */
package org.lorvonix.smokefreebuddy.ui.view;

public interface ChallengeEndView extends BaseView {

    void goToDashboard();
    void goToNewChallengeCreationScreen();

}
