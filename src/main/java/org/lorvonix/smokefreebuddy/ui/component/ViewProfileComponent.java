/*
 * Dagger component under the ViewProfile scope that fills a ViewProfileActivity's injected members
 * from the bindings in ViewProfileModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.ViewProfileActivity;
import org.lorvonix.smokefreebuddy.ui.module.ViewProfileModule;

@Component(modules = ViewProfileModule.class)
@ViewProfile
public interface ViewProfileComponent {
    void inject(ViewProfileActivity viewProfileActivity);
}
