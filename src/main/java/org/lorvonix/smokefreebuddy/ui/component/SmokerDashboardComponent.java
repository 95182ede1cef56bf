/*
 * Dagger component under the SmokerDashboard scope that fills a SmokerDashboardActivity's injected
 * members from the bindings in SmokerDashboardModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.module.SmokerDashboardModule;

@Component(modules = SmokerDashboardModule.class)
@SmokerDashboard
public interface SmokerDashboardComponent {
    void inject(SmokerDashboardActivity smokerDashboardActivity);
}
