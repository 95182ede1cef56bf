/*
 * Dagger component under the InviteFromDashboard scope that fills an InviteFromDashboardActivity's
 * injected members from the bindings in InviteFromDashboardModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.InviteFromDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.module.InviteFromDashboardModule;

@Component(modules = InviteFromDashboardModule.class)
@InviteFromDashboard
public interface InviteFromDashboardComponent {
    void inject(InviteFromDashboardActivity activity);
}
