/*
 * Builds a RegistrationPresenter by fetching a RegistrationView from a provider and passing it to
 * the module's presenter method. The proxy can call that method even though it is package-private
 * because it sits in the same package. Each get call repeats both steps, producing a new presenter
 * and requesting a view again.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenter;
import org.lorvonix.smokefreebuddy.ui.view.RegistrationView;

public final class RegistrationModule_ProvideRegistrationPresenterFactory implements Factory<RegistrationPresenter> {
  private final RegistrationModule module;

  /**
   * Read only through get, once per presenter built; the factory never caches the view.
   */
  private final Provider<RegistrationView> registrationViewProvider;

  public RegistrationModule_ProvideRegistrationPresenterFactory(RegistrationModule module,
      Provider<RegistrationView> registrationViewProvider) {
    this.module = module;
    this.registrationViewProvider = registrationViewProvider;
  }

  @Override
  public RegistrationPresenter get() {
    return provideInstance(module, registrationViewProvider);
  }

  public static RegistrationPresenter provideInstance(RegistrationModule module,
      Provider<RegistrationView> registrationViewProvider) {
    // The view is requested first and passed straight on, so an exception from the provider means
    // the module method is not called.
    return proxyProvideRegistrationPresenter(module, registrationViewProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationPresenterFactory create(
      RegistrationModule module, Provider<RegistrationView> registrationViewProvider) {
    return new RegistrationModule_ProvideRegistrationPresenterFactory(module, registrationViewProvider);
  }

  public static RegistrationPresenter proxyProvideRegistrationPresenter(RegistrationModule instance,
      RegistrationView registrationView) {
    // Only the returned presenter is checked; a null view reaches the module method unchecked.
    return Preconditions.checkNotNull(instance.provideRegistrationPresenter(registrationView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
