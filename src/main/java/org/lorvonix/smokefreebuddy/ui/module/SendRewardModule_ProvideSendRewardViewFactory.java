/*
 * Factory that gives the graph the view stored in a SendRewardModule. get goes through
 * provideInstance to proxyProvideSendRewardView, which calls the module's provideSendRewardView
 * and returns whatever view the module's field holds.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.SendRewardView;

public final class SendRewardModule_ProvideSendRewardViewFactory
    implements Factory<SendRewardView> {
  private final SendRewardModule module;

  public SendRewardModule_ProvideSendRewardViewFactory(SendRewardModule module) {
    this.module = module;
  }

  @Override
  public SendRewardView get() {
    return provideInstance(module);
  }

  public static SendRewardView provideInstance(SendRewardModule module) {
    return proxyProvideSendRewardView(module);
  }

  public static SendRewardModule_ProvideSendRewardViewFactory create(SendRewardModule module) {
    return new SendRewardModule_ProvideSendRewardViewFactory(module);
  }

  /** Proxies {@link SendRewardModule#provideSendRewardView()}. */
  public static SendRewardView proxyProvideSendRewardView(SendRewardModule instance) {
    // A module built with a null view fails here with a NullPointerException, so null never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNull(
        instance.provideSendRewardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
