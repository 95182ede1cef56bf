/*
 * Supplies the alert event detail view to Dagger by calling the module's provide method, which
 * returns the view stored when the module was constructed.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.AlertEventDetailView;

public final class AlertEventDetailModule_ProvideAlertEventDetailViewFactory implements Factory<AlertEventDetailView> {
  private final AlertEventDetailModule module;

  public AlertEventDetailModule_ProvideAlertEventDetailViewFactory(AlertEventDetailModule module) {
    this.module = module;
  }

  @Override
  public AlertEventDetailView get() {
    return provideInstance(module);
  }

  public static AlertEventDetailView provideInstance(AlertEventDetailModule module) {
    // No provider is taken because the module method has no parameters; the view comes only from
    // the module's field.
    return proxyProvideAlertEventDetailView(module);
  }

  public static AlertEventDetailModule_ProvideAlertEventDetailViewFactory create(AlertEventDetailModule module) {
    return new AlertEventDetailModule_ProvideAlertEventDetailViewFactory(module);
  }

  public static AlertEventDetailView proxyProvideAlertEventDetailView(AlertEventDetailModule instance) {
    // A null view stored in the module surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAlertEventDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
