/*
 * Returns the InviteFromDashboardView that was passed to the module's constructor. Each get call
 * reads the module's field again, so the result only changes if the module changes it. The static
 * methods provide the same value without a factory instance.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.InviteFromDashboardView;

public final class InviteFromDashboardModule_ProvideInviteFromDashboardViewFactory implements Factory<InviteFromDashboardView> {
  private final InviteFromDashboardModule module;

  public InviteFromDashboardModule_ProvideInviteFromDashboardViewFactory(InviteFromDashboardModule module) {
    this.module = module;
  }

  @Override
  public InviteFromDashboardView get() {
    return provideInstance(module);
  }

  public static InviteFromDashboardView provideInstance(InviteFromDashboardModule module) {
    return proxyProvideInviteFromDashboardView(module);
  }

  public static InviteFromDashboardModule_ProvideInviteFromDashboardViewFactory create(InviteFromDashboardModule module) {
    return new InviteFromDashboardModule_ProvideInviteFromDashboardViewFactory(module);
  }

  public static InviteFromDashboardView proxyProvideInviteFromDashboardView(
      InviteFromDashboardModule instance) {
    // Fails with NullPointerException when the module holds a null view, so a missing view shows
    // up at injection time rather than later inside a presenter.
    return Preconditions.checkNotNull(instance.provideInviteFromDashboardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
