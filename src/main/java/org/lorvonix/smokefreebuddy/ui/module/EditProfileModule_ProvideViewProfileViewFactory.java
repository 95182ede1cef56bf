package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.EditProfileView;

/**
 * Every get() returns the same view object the module was constructed with.
 */
public final class EditProfileModule_ProvideViewProfileViewFactory implements Factory<EditProfileView> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideViewProfileViewFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfileView get() {
    return provideInstance(module);
  }

  public static EditProfileView provideInstance(EditProfileModule module) {
    return proxyProvideViewProfileView(module);
  }

  public static EditProfileModule_ProvideViewProfileViewFactory create(EditProfileModule module) {
    return new EditProfileModule_ProvideViewProfileViewFactory(module);
  }

  public static EditProfileView proxyProvideViewProfileView(EditProfileModule instance) {
    // A module built with a null view makes this throw NullPointerException whenever the view is
    // requested.
    return Preconditions.checkNotNull(instance.provideViewProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
