/*
 * Returns the RegistrationView stored in the module, the same object on each get call. The proxy
 * reaches the module's package-private method from within the same package.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.RegistrationView;

public final class RegistrationModule_ProvideRegistrationViewFactory implements Factory<RegistrationView> {
  private final RegistrationModule module;

  public RegistrationModule_ProvideRegistrationViewFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public RegistrationView get() {
    return provideInstance(module);
  }

  public static RegistrationView provideInstance(RegistrationModule module) {
    return proxyProvideRegistrationView(module);
  }

  public static RegistrationModule_ProvideRegistrationViewFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvideRegistrationViewFactory(module);
  }

  public static RegistrationView proxyProvideRegistrationView(RegistrationModule instance) {
    // Throws NullPointerException when the module holds a null view, giving a clear failure point
    // at lookup instead of inside later code.
    return Preconditions.checkNotNull(instance.provideRegistrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
