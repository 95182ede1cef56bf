/*
 * Factory that gives the graph the view held by a TrackingInfoModule. get goes through
 * provideInstance to proxyProvideTrackingInfoView, which calls the module's
 * provideTrackingInfoView. It returns the module's stored field, so the view the presenter wraps
 * is the same one this factory hands out.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lorvonix.smokefreebuddy.ui.view.TrackingInfoView;

public final class TrackingInfoModule_ProvideTrackingInfoViewFactory
    implements Factory<TrackingInfoView> {
  private final TrackingInfoModule module;

  public TrackingInfoModule_ProvideTrackingInfoViewFactory(TrackingInfoModule module) {
    this.module = module;
  }

  @Override
  public TrackingInfoView get() {
    return provideInstance(module);
  }

  public static TrackingInfoView provideInstance(TrackingInfoModule module) {
    return proxyProvideTrackingInfoView(module);
  }

  public static TrackingInfoModule_ProvideTrackingInfoViewFactory create(TrackingInfoModule module) {
    return new TrackingInfoModule_ProvideTrackingInfoViewFactory(module);
  }

  /** Proxies {@link TrackingInfoModule#provideTrackingInfoView()}. */
  public static TrackingInfoView proxyProvideTrackingInfoView(TrackingInfoModule instance) {
    // A module built with a null view fails here with a NullPointerException, so null is not
    // passed on to the classes that depend on it.
    return Preconditions.checkNotNull(
        instance.provideTrackingInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
