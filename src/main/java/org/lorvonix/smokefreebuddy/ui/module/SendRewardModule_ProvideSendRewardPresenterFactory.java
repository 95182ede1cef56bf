/*
 * Factory that gives the graph a SendRewardPresenter by taking a view from its provider and
 * passing it, with the module, to provideSendRewardPresenter. get hands off to provideInstance,
 * which resolves the view and calls proxyProvideSendRewardPresenter. create is the static way to
 * build the factory. Nothing is cached, so each get call asks the view provider again and receives
 * a new presenter from the module.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SendRewardView;

public final class SendRewardModule_ProvideSendRewardPresenterFactory
    implements Factory<SendRewardPresenter> {
  private final SendRewardModule module;

  /**
   * The factory calls this on every get, so each presenter is tied to whatever view the provider
   * returns at that moment.
   */
  private final Provider<SendRewardView> viewProvider;

  public SendRewardModule_ProvideSendRewardPresenterFactory(
      SendRewardModule module, Provider<SendRewardView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SendRewardPresenter get() {
    return provideInstance(module, viewProvider);
  }

  public static SendRewardPresenter provideInstance(
      SendRewardModule module, Provider<SendRewardView> viewProvider) {
    return proxyProvideSendRewardPresenter(module, viewProvider.get());
  }

  public static SendRewardModule_ProvideSendRewardPresenterFactory create(
      SendRewardModule module, Provider<SendRewardView> viewProvider) {
    return new SendRewardModule_ProvideSendRewardPresenterFactory(module, viewProvider);
  }

  /** Proxies {@link SendRewardModule#provideSendRewardPresenter(SendRewardView)}. */
  public static SendRewardPresenter proxyProvideSendRewardPresenter(
      SendRewardModule instance, SendRewardView view) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSendRewardPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
