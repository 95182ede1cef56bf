/*
 * Returns the EditProfileView stored in the module, and the same object on every get call, since
 * the module only hands back its field. The create, provideInstance and proxy methods are static
 * routes to that one lookup.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.EditProfileView;

public final class EditProfileModule_ProvideEditProfileViewFactory implements Factory<EditProfileView> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideEditProfileViewFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfileView get() {
    return provideInstance(module);
  }

  public static EditProfileView provideInstance(EditProfileModule module) {
    return proxyProvideEditProfileView(module);
  }

  public static EditProfileModule_ProvideEditProfileViewFactory create(EditProfileModule module) {
    return new EditProfileModule_ProvideEditProfileViewFactory(module);
  }

  public static EditProfileView proxyProvideEditProfileView(EditProfileModule instance) {
    // The view the module was constructed with is checked here, so building the module with a null
    // view fails only on first lookup, not at construction.
    return Preconditions.checkNotNull(instance.provideEditProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
