/*
 * Stores an InviteFromDashboardView and binds it, and a presenter for it, under the
 * @InviteFromDashboard qualifier. The presenter method takes its view as a parameter rather than
 * from the field.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.InviteFromDashboard;
import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.InviteFromDashboardView;

@Module
public class InviteFromDashboardModule {
    private InviteFromDashboardView inviteFromDashboardView;

    public InviteFromDashboardModule(InviteFromDashboardView inviteFromDashboardView) {
        this.inviteFromDashboardView = inviteFromDashboardView;
    }

    @Provides
    @InviteFromDashboard
    public InviteFromDashboardView provideInviteFromDashboardView() {
        return inviteFromDashboardView;
    }

    @Provides
    @InviteFromDashboard
    public InviteFromDashboardPresenter provideInviteFromDashboardPresenter(InviteFromDashboardView inviteFromDashboardView) {
        return new InviteFromDashboardPresenterImpl(inviteFromDashboardView);
    }
}
