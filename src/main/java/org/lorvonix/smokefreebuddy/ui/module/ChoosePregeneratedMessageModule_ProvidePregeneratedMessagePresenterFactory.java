/*
 * Supplies a ChoosePregeneratedMessagePresenter by handing each request to the module's
 * providePregeneratedMessagePresenter method, keeping no copy of its own. The get method, the
 * static provideInstance and the proxy all end in the same module call, so callers may build a
 * factory through create or ask for a presenter without one.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenter;

public final class ChoosePregeneratedMessageModule_ProvidePregeneratedMessagePresenterFactory implements Factory<ChoosePregeneratedMessagePresenter> {
  private final ChoosePregeneratedMessageModule module;

  public ChoosePregeneratedMessageModule_ProvidePregeneratedMessagePresenterFactory(ChoosePregeneratedMessageModule module) {
    this.module = module;
  }

  @Override
  public ChoosePregeneratedMessagePresenter get() {
    return provideInstance(module);
  }

  public static ChoosePregeneratedMessagePresenter provideInstance(ChoosePregeneratedMessageModule module) {
    return proxyProvidePregeneratedMessagePresenter(module);
  }

  public static ChoosePregeneratedMessageModule_ProvidePregeneratedMessagePresenterFactory create(ChoosePregeneratedMessageModule module) {
    return new ChoosePregeneratedMessageModule_ProvidePregeneratedMessagePresenterFactory(module);
  }

  /**
   * The module's result is passed through as it is, so whether each call yields a new presenter
   * depends wholly on the module; a null result throws NullPointerException with the quoted
   * message.
   */
  public static ChoosePregeneratedMessagePresenter proxyProvidePregeneratedMessagePresenter(ChoosePregeneratedMessageModule instance) {
    return Preconditions.checkNotNull(instance.providePregeneratedMessagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
