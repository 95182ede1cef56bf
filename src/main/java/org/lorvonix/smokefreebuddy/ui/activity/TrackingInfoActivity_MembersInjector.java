/*
 * Fills the activity's injected presenter field: injectMembers asks the held Provider for a
 * presenter, and the static injectPresenter writes it directly into the activity's package-visible
 * field, so it must run before onCreate reads the presenter.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenter;

public final class TrackingInfoActivity_MembersInjector
        implements MembersInjector<TrackingInfoActivity> {
  private final Provider<TrackingInfoPresenter> presenterProvider;

  public TrackingInfoActivity_MembersInjector(Provider<TrackingInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackingInfoActivity> create(
      Provider<TrackingInfoPresenter> presenterProvider) {
    return new TrackingInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrackingInfoActivity instance) {
    // The provider is asked again on every injection, so injecting the same activity twice
    // overwrites the field with whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TrackingInfoActivity instance, TrackingInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
