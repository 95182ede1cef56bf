/*
 * Creates an InviteFromDashboardPresenter for each get call by first asking a provider for the
 * view and then passing it to the module's presenter method. Module and provider are fixed at
 * construction and never change. The static provideInstance and proxy methods give the same
 * two-step path to code that has no factory instance; create only wraps the constructor.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.InviteFromDashboardView;

public final class InviteFromDashboardModule_ProvideInviteFromDashboardPresenterFactory implements Factory<InviteFromDashboardPresenter> {
  private final InviteFromDashboardModule module;

  /**
   * Kept as a provider rather than a view so the view is resolved lazily, once per get call.
   */
  private final Provider<InviteFromDashboardView> inviteFromDashboardViewProvider;

  public InviteFromDashboardModule_ProvideInviteFromDashboardPresenterFactory(
      InviteFromDashboardModule module,
      Provider<InviteFromDashboardView> inviteFromDashboardViewProvider) {
    this.module = module;
    this.inviteFromDashboardViewProvider = inviteFromDashboardViewProvider;
  }

  @Override
  public InviteFromDashboardPresenter get() {
    return provideInstance(module, inviteFromDashboardViewProvider);
  }

  public static InviteFromDashboardPresenter provideInstance(
      InviteFromDashboardModule module,
      Provider<InviteFromDashboardView> inviteFromDashboardViewProvider) {
    // Calling get on the provider here means each presenter receives whatever view the provider
    // gives at that moment, which may differ between calls if the provider is unscoped.
    return proxyProvideInviteFromDashboardPresenter(module, inviteFromDashboardViewProvider.get());
  }

  public static InviteFromDashboardModule_ProvideInviteFromDashboardPresenterFactory create(
      InviteFromDashboardModule module,
      Provider<InviteFromDashboardView> inviteFromDashboardViewProvider) {
    return new InviteFromDashboardModule_ProvideInviteFromDashboardPresenterFactory(module, inviteFromDashboardViewProvider);
  }

  public static InviteFromDashboardPresenter proxyProvideInviteFromDashboardPresenter(
      InviteFromDashboardModule instance, InviteFromDashboardView inviteFromDashboardView) {
    // A null presenter from the module throws NullPointerException; the view passed in is not
    // checked here.
    return Preconditions.checkNotNull(instance.provideInviteFromDashboardPresenter(inviteFromDashboardView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
