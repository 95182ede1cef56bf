/*
 * Factory that gives the graph a SmokerAlertEventDetailPresenter. get hands off to
 * provideInstance, which takes a view from viewProvider and passes it, with the module, to
 * proxyProvideSmokerAlertEventDetailPresenter. That method in turn calls the module's
 * provideSmokerAlertEventDetailPresenter. create is the static way to build the factory. No result
 * is kept, so each get call resolves the view again and returns a new presenter.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SmokerAlertEventDetailView;

public final class SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailPresenterFactory
    implements Factory<SmokerAlertEventDetailPresenter> {
  private final SmokerAlertEventDetailModule module;

  /**
   * The factory reads this on every get, not once at construction, so each presenter is wired to
   * whatever view the provider returns at that time.
   */
  private final Provider<SmokerAlertEventDetailView> viewProvider;

  public SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailPresenterFactory(
      SmokerAlertEventDetailModule module, Provider<SmokerAlertEventDetailView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SmokerAlertEventDetailPresenter get() {
    return provideInstance(module, viewProvider);
  }

  public static SmokerAlertEventDetailPresenter provideInstance(
      SmokerAlertEventDetailModule module, Provider<SmokerAlertEventDetailView> viewProvider) {
    return proxyProvideSmokerAlertEventDetailPresenter(module, viewProvider.get());
  }

  public static SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailPresenterFactory create(
      SmokerAlertEventDetailModule module, Provider<SmokerAlertEventDetailView> viewProvider) {
    return new SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailPresenterFactory(
        module, viewProvider);
  }

  /**
   * Proxies {@link SmokerAlertEventDetailModule#provideSmokerAlertEventDetailPresenter(
   * SmokerAlertEventDetailView)}.
   */
  public static SmokerAlertEventDetailPresenter proxyProvideSmokerAlertEventDetailPresenter(
      SmokerAlertEventDetailModule instance, SmokerAlertEventDetailView view) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, since the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSmokerAlertEventDetailPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
