/*
 * Factory that gives the graph a ViewProfilePresenter. get goes through provideInstance to
 * proxyProvideViewProfilePresenter, which calls the module's provideViewProfilePresenter. That
 * module method takes no arguments, so the module is the factory's only dependency. Each get
 * returns a new presenter around the module's stored view.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenter;

public final class ViewProfileModule_ProvideViewProfilePresenterFactory
    implements Factory<ViewProfilePresenter> {
  private final ViewProfileModule module;

  public ViewProfileModule_ProvideViewProfilePresenterFactory(ViewProfileModule module) {
    this.module = module;
  }

  @Override
  public ViewProfilePresenter get() {
    return provideInstance(module);
  }

  public static ViewProfilePresenter provideInstance(ViewProfileModule module) {
    return proxyProvideViewProfilePresenter(module);
  }

  public static ViewProfileModule_ProvideViewProfilePresenterFactory create(
      ViewProfileModule module) {
    return new ViewProfileModule_ProvideViewProfilePresenterFactory(module);
  }

  /** Proxies {@link ViewProfileModule#provideViewProfilePresenter()}. */
  public static ViewProfilePresenter proxyProvideViewProfilePresenter(ViewProfileModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, since the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideViewProfilePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
