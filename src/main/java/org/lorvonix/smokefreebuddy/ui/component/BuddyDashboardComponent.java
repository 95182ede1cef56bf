/*
 * Dagger component in the BuddyDashboard scope, built from BuddyDashboardModule, that injects the
 * fields of BuddyDashboardActivity.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.module.BuddyDashboardModule;

@BuddyDashboard
@Component(modules = BuddyDashboardModule.class)
public interface BuddyDashboardComponent {

    void inject(BuddyDashboardActivity activity);

}
