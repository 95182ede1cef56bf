package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.BuddyProfileActivity;
import org.lorvonix.smokefreebuddy.ui.module.BuddyProfileModule;

/**
 * Scoped to BuddyProfile; the presenter comes from BuddyProfileModule and is kept for the
 * component's lifetime.
 */
@BuddyProfile
@Component(modules = BuddyProfileModule.class)
public interface BuddyProfileComponent {

    // Used the component interface to specify which class will be injected with the dependencies.
    // Here we can add more methods depending on how many classes we want to inject.

    void inject(BuddyProfileActivity activity);
}
