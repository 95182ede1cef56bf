/*
 * Contract for cancelling the current challenge from the dashboard invite screen.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

public interface InviteFromDashboardPresenter {
    void cancelChallenge();
}
