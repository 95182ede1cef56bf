/*
 * Factory that gives the graph a SmokerDashboardPresenter. get hands off to provideInstance, which
 * takes a view from viewProvider and passes it, with the module, to
 * proxyProvideSmokerDashboardPresenter. That method calls the module's
 * provideSmokerDashboardPresenter. create is the static way to build the factory. Nothing is
 * cached, so every get resolves the view again and returns a new presenter.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SmokerDashboardView;

public final class SmokerDashboardModule_ProvideSmokerDashboardPresenterFactory
    implements Factory<SmokerDashboardPresenter> {
  private final SmokerDashboardModule module;

  /**
   * The factory reads this on each get, so each presenter receives the view the provider returns
   * at that moment.
   */
  private final Provider<SmokerDashboardView> viewProvider;

  public SmokerDashboardModule_ProvideSmokerDashboardPresenterFactory(
      SmokerDashboardModule module, Provider<SmokerDashboardView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SmokerDashboardPresenter get() {
    return provideInstance(module, viewProvider);
  }

  public static SmokerDashboardPresenter provideInstance(
      SmokerDashboardModule module, Provider<SmokerDashboardView> viewProvider) {
    return proxyProvideSmokerDashboardPresenter(module, viewProvider.get());
  }

  public static SmokerDashboardModule_ProvideSmokerDashboardPresenterFactory create(
      SmokerDashboardModule module, Provider<SmokerDashboardView> viewProvider) {
    return new SmokerDashboardModule_ProvideSmokerDashboardPresenterFactory(module, viewProvider);
  }

  /**
   * Proxies {@link SmokerDashboardModule#provideSmokerDashboardPresenter(SmokerDashboardView)}.
   */
  public static SmokerDashboardPresenter proxyProvideSmokerDashboardPresenter(
      SmokerDashboardModule instance, SmokerDashboardView view) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, because the provider method is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSmokerDashboardPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
