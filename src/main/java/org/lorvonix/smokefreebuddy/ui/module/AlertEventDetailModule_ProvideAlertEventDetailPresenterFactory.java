/*
 * Supplies the alert event detail presenter to Dagger: get fetches a view from viewProvider, hands
 * it to the module's provide method and rejects a null result. The static create and
 * provideInstance let a component build the factory or run the same steps without an instance of
 * its own.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.view.AlertEventDetailView;

public final class AlertEventDetailModule_ProvideAlertEventDetailPresenterFactory implements Factory<AlertEventDetailPresenter> {
  private final AlertEventDetailModule module;

  private final Provider<AlertEventDetailView> viewProvider;

  public AlertEventDetailModule_ProvideAlertEventDetailPresenterFactory(AlertEventDetailModule module, Provider<AlertEventDetailView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AlertEventDetailPresenter get() {
    // Nothing is cached here, so each get call reaches the module again; any reuse depends on how
    // the component wraps this factory.
    return provideInstance(module, viewProvider);
  }

  public static AlertEventDetailPresenter provideInstance(AlertEventDetailModule module, Provider<AlertEventDetailView> viewProvider) {
    return proxyProvideAlertEventDetailPresenter(module, viewProvider.get());
  }

  public static AlertEventDetailModule_ProvideAlertEventDetailPresenterFactory create(AlertEventDetailModule module, Provider<AlertEventDetailView> viewProvider) {
    return new AlertEventDetailModule_ProvideAlertEventDetailPresenterFactory(module, viewProvider);
  }

  public static AlertEventDetailPresenter proxyProvideAlertEventDetailPresenter(AlertEventDetailModule instance, AlertEventDetailView view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideAlertEventDetailPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
