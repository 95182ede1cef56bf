/*
 * Dagger component under the Info scope that fills an InfoActivity's injected members from
 * InfoModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.InfoActivity;
import org.lorvonix.smokefreebuddy.ui.module.InfoModule;

@Component(modules = InfoModule.class)
@Info
public interface InfoComponent {
    void inject(InfoActivity infoActivity);
}
