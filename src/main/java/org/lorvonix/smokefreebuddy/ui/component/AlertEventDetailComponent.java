/*
 * Dagger component in the AlertEventDetail scope, built from AlertEventDetailModule, that fills
 * the injectable fields of AlertEventDetailActivity.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.AlertEventDetailActivity;
import org.lorvonix.smokefreebuddy.ui.module.AlertEventDetailModule;

@AlertEventDetail
@Component(modules = AlertEventDetailModule.class)
public interface AlertEventDetailComponent {

    void inject(AlertEventDetailActivity alertEventDetailActivity);
}
