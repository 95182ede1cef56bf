/*
 * Builds the buddy dashboard presenter for Dagger: get asks viewProvider for a view, passes it to
 * the module's provide method and fails if that method returns null. create makes the factory,
 * while provideInstance and the proxy method let callers run the same steps statically.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.BuddyDashboardView;

public final class BuddyDashboardModule_ProvideBuddyDashboardPresenterFactory implements Factory<BuddyDashboardPresenter> {
  private final BuddyDashboardModule module;

  private final Provider<BuddyDashboardView> viewProvider;

  public BuddyDashboardModule_ProvideBuddyDashboardPresenterFactory(BuddyDashboardModule module, Provider<BuddyDashboardView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuddyDashboardPresenter get() {
    return provideInstance(module, viewProvider);
  }

  public static BuddyDashboardPresenter provideInstance(BuddyDashboardModule module, Provider<BuddyDashboardView> viewProvider) {
    // The view is fetched from the provider on every call rather than once at construction, so the
    // provider decides whether the same view is reused.
    return proxyProvideBuddyDashboardPresenter(module, viewProvider.get());
  }

  public static BuddyDashboardModule_ProvideBuddyDashboardPresenterFactory create(BuddyDashboardModule module, Provider<BuddyDashboardView> viewProvider) {
    return new BuddyDashboardModule_ProvideBuddyDashboardPresenterFactory(module, viewProvider);
  }

  public static BuddyDashboardPresenter proxyProvideBuddyDashboardPresenter(BuddyDashboardModule instance, BuddyDashboardView view) {
    return Preconditions.checkNotNull(instance.provideBuddyDashboardPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
