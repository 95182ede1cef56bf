/*
 * Screen contract for inviting from the dashboard, told when the challenge was cancelled.
 */
package org.lorvonix.smokefreebuddy.ui.view;

public interface InviteFromDashboardView extends BaseView {

    void challengeWasCancelled();

}
