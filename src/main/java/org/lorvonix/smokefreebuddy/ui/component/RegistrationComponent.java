/*
 * Dagger component over RegistrationModule under the Registration scope. It can inject both a
 * RegistrationActivity and a RegistrationFragment, and they share scoped bindings when the same
 * component instance injects both.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.fragment.RegistrationFragment;
import org.lorvonix.smokefreebuddy.ui.module.RegistrationModule;

@Component(modules = RegistrationModule.class)
@Registration
public interface RegistrationComponent {
    void inject(RegistrationActivity activity);

    void inject(RegistrationFragment fragment);
}
