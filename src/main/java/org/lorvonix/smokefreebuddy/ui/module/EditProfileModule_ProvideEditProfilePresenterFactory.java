/*
 * Produces an EditProfilePresenter by calling the module's provideEditProfilePresenter each time
 * get runs. Because that module method creates a fresh presenter per call, this factory does too
 * unless a caller caches it. The static methods build the same result without a factory instance,
 * and all three paths meet in the proxy.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenter;

public final class EditProfileModule_ProvideEditProfilePresenterFactory implements Factory<EditProfilePresenter> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideEditProfilePresenterFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfilePresenter get() {
    return provideInstance(module);
  }

  public static EditProfilePresenter provideInstance(EditProfileModule module) {
    return proxyProvideEditProfilePresenter(module);
  }

  public static EditProfileModule_ProvideEditProfilePresenterFactory create(EditProfileModule module) {
    return new EditProfileModule_ProvideEditProfilePresenterFactory(module);
  }

  public static EditProfilePresenter proxyProvideEditProfilePresenter(EditProfileModule instance) {
    // Throws NullPointerException instead of returning null, so callers of get may rely on a
    // non-null presenter.
    return Preconditions.checkNotNull(instance.provideEditProfilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
