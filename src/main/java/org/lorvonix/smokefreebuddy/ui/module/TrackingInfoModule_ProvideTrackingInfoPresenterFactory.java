/*
 * Factory that gives the graph a TrackingInfoPresenter. get goes through provideInstance to
 * proxyProvideTrackingInfoPresenter, which calls the module's provideTrackingInfoPresenter. That
 * module method takes no parameters, so the factory holds only the module and no view provider.
 * Each get returns a new presenter built on the module's stored view.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenter;

public final class TrackingInfoModule_ProvideTrackingInfoPresenterFactory
    implements Factory<TrackingInfoPresenter> {
  private final TrackingInfoModule module;

  public TrackingInfoModule_ProvideTrackingInfoPresenterFactory(TrackingInfoModule module) {
    this.module = module;
  }

  @Override
  public TrackingInfoPresenter get() {
    return provideInstance(module);
  }

  public static TrackingInfoPresenter provideInstance(TrackingInfoModule module) {
    return proxyProvideTrackingInfoPresenter(module);
  }

  public static TrackingInfoModule_ProvideTrackingInfoPresenterFactory create(
      TrackingInfoModule module) {
    return new TrackingInfoModule_ProvideTrackingInfoPresenterFactory(module);
  }

  /** Proxies {@link TrackingInfoModule#provideTrackingInfoPresenter()}. */
  public static TrackingInfoPresenter proxyProvideTrackingInfoPresenter(
      TrackingInfoModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTrackingInfoPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
