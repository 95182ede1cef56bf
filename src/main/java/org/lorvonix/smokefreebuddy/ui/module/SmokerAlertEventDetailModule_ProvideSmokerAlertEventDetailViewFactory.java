/*
 * Factory that gives the graph the view held by a SmokerAlertEventDetailModule. get goes through
 * provideInstance to proxyProvideSmokerAlertEventDetailView, which calls the module's
 * provideSmokerAlertEventDetailView. The view is the module's own stored field, so repeated calls
 * return the same object, and the factory depends on nothing in the graph besides the module.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.SmokerAlertEventDetailView;

public final class SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailViewFactory
    implements Factory<SmokerAlertEventDetailView> {
  private final SmokerAlertEventDetailModule module;

  public SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailViewFactory(
      SmokerAlertEventDetailModule module) {
    this.module = module;
  }

  @Override
  public SmokerAlertEventDetailView get() {
    return provideInstance(module);
  }

  public static SmokerAlertEventDetailView provideInstance(SmokerAlertEventDetailModule module) {
    return proxyProvideSmokerAlertEventDetailView(module);
  }

  public static SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailViewFactory create(
      SmokerAlertEventDetailModule module) {
    return new SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailViewFactory(module);
  }

  /**
   * Proxies {@link SmokerAlertEventDetailModule#provideSmokerAlertEventDetailView()}.
   */
  public static SmokerAlertEventDetailView proxyProvideSmokerAlertEventDetailView(
      SmokerAlertEventDetailModule instance) {
    // A module built with a null view fails here with a NullPointerException, so a null view never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNull(
        instance.provideSmokerAlertEventDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
