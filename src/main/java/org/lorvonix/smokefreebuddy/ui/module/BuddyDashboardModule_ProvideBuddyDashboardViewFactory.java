/*
 * Hands Dagger the buddy dashboard view by calling the module's provide method; its only state is
 * the module, fixed at construction.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.BuddyDashboardView;

public final class BuddyDashboardModule_ProvideBuddyDashboardViewFactory implements Factory<BuddyDashboardView> {
  private final BuddyDashboardModule module;

  public BuddyDashboardModule_ProvideBuddyDashboardViewFactory(BuddyDashboardModule module) {
    this.module = module;
  }

  @Override
  public BuddyDashboardView get() {
    return provideInstance(module);
  }

  public static BuddyDashboardView provideInstance(BuddyDashboardModule module) {
    return proxyProvideBuddyDashboardView(module);
  }

  public static BuddyDashboardModule_ProvideBuddyDashboardViewFactory create(BuddyDashboardModule module) {
    return new BuddyDashboardModule_ProvideBuddyDashboardViewFactory(module);
  }

  public static BuddyDashboardView proxyProvideBuddyDashboardView(BuddyDashboardModule instance) {
    // The module returns its stored view field, so a module built with null fails here with
    // NullPointerException and this message rather than later inside a presenter.
    return Preconditions.checkNotNull(instance.provideBuddyDashboardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
