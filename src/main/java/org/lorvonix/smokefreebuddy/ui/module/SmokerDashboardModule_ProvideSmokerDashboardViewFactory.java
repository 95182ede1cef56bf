/*
 * Factory that gives the graph the view stored in a SmokerDashboardModule. get goes through
 * provideInstance to proxyProvideSmokerDashboardView, which calls the module's
 * provideSmokerDashboardView. The factory needs only the module, because the view comes from the
 * module's field and not from another binding.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.SmokerDashboardView;

public final class SmokerDashboardModule_ProvideSmokerDashboardViewFactory
    implements Factory<SmokerDashboardView> {
  private final SmokerDashboardModule module;

  public SmokerDashboardModule_ProvideSmokerDashboardViewFactory(SmokerDashboardModule module) {
    this.module = module;
  }

  @Override
  public SmokerDashboardView get() {
    return provideInstance(module);
  }

  public static SmokerDashboardView provideInstance(SmokerDashboardModule module) {
    return proxyProvideSmokerDashboardView(module);
  }

  public static SmokerDashboardModule_ProvideSmokerDashboardViewFactory create(
      SmokerDashboardModule module) {
    return new SmokerDashboardModule_ProvideSmokerDashboardViewFactory(module);
  }

  /** Proxies {@link SmokerDashboardModule#provideSmokerDashboardView()}. */
  public static SmokerDashboardView proxyProvideSmokerDashboardView(
      SmokerDashboardModule instance) {
    // A module built with a null view fails here with a NullPointerException, so the null never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNull(
        instance.provideSmokerDashboardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
