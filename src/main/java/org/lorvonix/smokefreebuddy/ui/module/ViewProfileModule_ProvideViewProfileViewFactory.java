/*
 * Factory that gives the graph the view held by a ViewProfileModule. get goes through
 * provideInstance to proxyProvideViewProfileView, which calls the module's provideViewProfileView.
 * It returns the module's stored field, so every call yields the same view that the module's
 * presenter is built around.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.ViewProfileView;

public final class ViewProfileModule_ProvideViewProfileViewFactory
    implements Factory<ViewProfileView> {
  private final ViewProfileModule module;

  public ViewProfileModule_ProvideViewProfileViewFactory(ViewProfileModule module) {
    this.module = module;
  }

  @Override
  public ViewProfileView get() {
    return provideInstance(module);
  }

  public static ViewProfileView provideInstance(ViewProfileModule module) {
    return proxyProvideViewProfileView(module);
  }

  public static ViewProfileModule_ProvideViewProfileViewFactory create(ViewProfileModule module) {
    return new ViewProfileModule_ProvideViewProfileViewFactory(module);
  }

  /** Proxies {@link ViewProfileModule#provideViewProfileView()}. */
  public static ViewProfileView proxyProvideViewProfileView(ViewProfileModule instance) {
    // A module built with a null view fails here with a NullPointerException, so a null view never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNull(
        instance.provideViewProfileView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
