/*
 * Dagger component under the EditProfile scope that fills an EditProfileActivity's injected
 * members from the bindings in EditProfileModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.EditProfileActivity;
import org.lorvonix.smokefreebuddy.ui.module.EditProfileModule;

@Component(modules = EditProfileModule.class)
@EditProfile
public interface EditProfileComponent {
    void inject(EditProfileActivity editProfileActivity);
}
