/*
 * Yields the InfoView held by the module, returning that same object on every get call. The static
 * provideInstance and proxy methods give the same lookup without a factory instance, and create is
 * the one way to build a factory besides the constructor.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.InfoView;

public final class InfoModule_ProvideInfoViewFactory implements Factory<InfoView> {
  private final InfoModule module;

  public InfoModule_ProvideInfoViewFactory(InfoModule module) {
    this.module = module;
  }

  @Override
  public InfoView get() {
    return provideInstance(module);
  }

  public static InfoView provideInstance(InfoModule module) {
    return proxyProvideInfoView(module);
  }

  public static InfoModule_ProvideInfoViewFactory create(InfoModule module) {
    return new InfoModule_ProvideInfoViewFactory(module);
  }

  public static InfoView proxyProvideInfoView(InfoModule instance) {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
