/*
 * Supplies SmokerAlertEventDetailActivity with its presenter. create builds the injector around a
 * provider, and injectMembers asks the provider for a presenter on each call. injectPresenter then
 * assigns that presenter straight to the package-private field.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenter;

public final class SmokerAlertEventDetailActivity_MembersInjector
    implements MembersInjector<SmokerAlertEventDetailActivity> {
  /**
   * Held for the injector's lifetime and queried anew every time an activity is injected, so
   * sharing depends on the provider.
   */
  private final Provider<SmokerAlertEventDetailPresenter> presenterProvider;

  public SmokerAlertEventDetailActivity_MembersInjector(
      Provider<SmokerAlertEventDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmokerAlertEventDetailActivity> create(
      Provider<SmokerAlertEventDetailPresenter> presenterProvider) {
    return new SmokerAlertEventDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmokerAlertEventDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmokerAlertEventDetailActivity instance,
      SmokerAlertEventDetailPresenter presenter) {
    instance.smokerAlertEventDetailPresenter = presenter;
  }
}
