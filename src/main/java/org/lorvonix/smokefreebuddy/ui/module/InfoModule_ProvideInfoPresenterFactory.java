/*
 * Builds an InfoPresenter from two inputs: the module and a provider of the InfoView to pass in.
 * Each get call first asks the provider for a view, then hands it to the module's
 * provideInfoPresenter, which makes a new presenter.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenter;
import org.lorvonix.smokefreebuddy.ui.view.InfoView;

public final class InfoModule_ProvideInfoPresenterFactory implements Factory<InfoPresenter> {
  private final InfoModule module;

  /**
   * Consulted once per get call, so whether presenters share a view depends on how this provider
   * is scoped.
   */
  private final Provider<InfoView> viewProvider;

  public InfoModule_ProvideInfoPresenterFactory(InfoModule module, Provider<InfoView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoPresenter get() {
    return provideInstance(module, viewProvider);
  }

  public static InfoPresenter provideInstance(InfoModule module, Provider<InfoView> viewProvider) {
    // The view is fetched before the module is called; an exception from the provider stops the
    // presenter from being built.
    return proxyProvideInfoPresenter(module, viewProvider.get());
  }

  public static InfoModule_ProvideInfoPresenterFactory create(InfoModule module, Provider<InfoView> viewProvider) {
    return new InfoModule_ProvideInfoPresenterFactory(module, viewProvider);
  }

  public static InfoPresenter proxyProvideInfoPresenter(InfoModule instance, InfoView view) {
    // A null from provideInfoPresenter throws NullPointerException. The view itself is passed
    // through here without a null check.
    return Preconditions.checkNotNull(instance.provideInfoPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
