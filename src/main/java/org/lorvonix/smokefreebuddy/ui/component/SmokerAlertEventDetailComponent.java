/*
 * Dagger component under the SmokerAlertEventDetail scope that fills a
 * SmokerAlertEventDetailActivity's injected members from the bindings declared in
 * SmokerAlertEventDetailModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.SmokerAlertEventDetailActivity;
import org.lorvonix.smokefreebuddy.ui.module.SmokerAlertEventDetailModule;

@Component(modules = SmokerAlertEventDetailModule.class)
@SmokerAlertEventDetail
public interface SmokerAlertEventDetailComponent {
    void inject(SmokerAlertEventDetailActivity smokerAlertEventDetailActivity);
}
